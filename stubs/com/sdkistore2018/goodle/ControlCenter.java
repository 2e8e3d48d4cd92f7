package com.sdkistore2018.goodle;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK, which is not part of this project: it shows no ad and only logs the
 * placement it was asked for.
 */
public final class ControlCenter {
    public static void LoadAndShow(Activity activity, String placement) {
        Log.i("ControlCenter", "placement " + placement + " for " + activity.getClass().getSimpleName());
    }
}
