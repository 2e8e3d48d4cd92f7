package com.zenlanor.cma.clauncher;

import android.app.FragmentManager;

/**
 * Base activity of the screens that host fragments. The settings fragments are framework
 * PreferenceFragments, so the framework FragmentManager serves them.
 */
public class CmaFragmentSupportActivity extends CmaActivity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
