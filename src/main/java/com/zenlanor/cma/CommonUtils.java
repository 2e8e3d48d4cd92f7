package com.zenlanor.cma;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import com.istore.ilauncher.theme.iphonex.ios11.R;

/**
 * Helpers shared by the settings screens.
 */
public final class CommonUtils {
    /** The screens draw their own title bar, so the window gets none. Call before setContentView. */
    public static void setupWindow(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static int getTitleBarHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    /** Recreates the screen so that its items show the settings the task stored. */
    public static void handleTaskFinished(Activity activity) {
        activity.recreate();
    }
}
