/*
 * Builds the settings list from the desktop_settings XML and wires the about row to open
 * AboutDesktop through the host screen. Each time the fragment resumes, it refreshes every custom
 * item on the screen.
 */
package com.zenlanor.cma.clauncher;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.zenlanor.cma.CustomPreference;
import com.istore.ilauncher.theme.iphonex.ios11.R;

/**
 * The settings items of DesktopSettings.
 */
public class PrefsFragement extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.desktop_settings);
        // The listener casts the host to DesktopSettings, so this fragment works only inside that
        // screen. Returning true marks the click as handled.
        findPreference("about").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                ((DesktopSettings) getActivity()).launchActivity(AboutDesktop.class);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the screen's direct items are checked, so a CustomPreference nested in a category
        // is not refreshed.
        PreferenceScreen screen = getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (screen.getPreference(i) instanceof CustomPreference)
                ((CustomPreference) screen.getPreference(i)).refreshState();
        }
    }
}
