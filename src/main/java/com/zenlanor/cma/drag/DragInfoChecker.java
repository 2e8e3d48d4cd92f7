package com.zenlanor.cma.drag;

import android.content.ComponentName;

import com.zenlanor.cma.AppConfig;

/**
 * Rules over the drag infos of the launcher's items.
 */
public final class DragInfoChecker {
    /** An item that opens a part of this launcher itself: it is built in and cannot be removed. */
    public static boolean isSpecialItem(Object dragInfo) {
        return dragInfo instanceof ComponentName
                && AppConfig.ourPackageName.equals(((ComponentName) dragInfo).getPackageName());
    }
}
