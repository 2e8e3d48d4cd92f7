package com.zenlanor.cma;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zenlanor.cma.clauncher.LauncherApplication;

/**
 * The app's settings, kept in its default SharedPreferences, which the settings items write under
 * the same keys.
 */
public final class PrefsManager {
    private static final String KEY_AUTO_UPDATE = "auto_update";
    private static final String KEY_COMPACT_FOLDER = "compact_folder";
    private static final PrefsManager instance = new PrefsManager();

    public static PrefsManager getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(LauncherApplication.getInstance());
    }

    /** Whether the app updates itself. */
    public boolean isAutoUpdateEnabled() {
        return prefs().getBoolean(KEY_AUTO_UPDATE, false);
    }

    /** Whether folders use the compact style. */
    public boolean isCompactFolder() {
        return prefs().getBoolean(KEY_COMPACT_FOLDER, false);
    }

    public void setAutoUpdateEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_AUTO_UPDATE, enabled).apply();
    }
}
