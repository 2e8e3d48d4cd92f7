package com.zenlanor.cma.clauncher;

import android.preference.PreferenceManager;

/**
 * Stores the settings that a returning screen changed, off the UI thread, then hands the finish
 * back to the settings screen on its UI thread.
 */
class BackgroundTaskThread extends Thread {
    private final DesktopSettings settings;

    BackgroundTaskThread(DesktopSettings settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        PreferenceManager.getDefaultSharedPreferences(settings).edit().commit();
        settings.runOnUiThread(new Runnable() {
            public void run() {
                settings.onBackgroundTaskFinished();
            }
        });
    }
}
