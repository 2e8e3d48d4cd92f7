package com.zenlanor.cma.clauncher;

import android.app.Application;

/**
 * The launcher's application: holds the screen density and whether a settings task runs.
 */
public class LauncherApplication extends Application {
    public static int densityDpi;
    private static LauncherApplication instance;
    boolean taskRunning;

    public static LauncherApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        densityDpi = getResources().getDisplayMetrics().densityDpi;
    }

    public void setTaskRunning(boolean running) {
        taskRunning = running;
    }
}
