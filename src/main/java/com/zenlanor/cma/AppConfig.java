/*
 * Holds process-wide configuration in static fields that are filled when the class loads. Static
 * blocks run in source order: package and class names plus a device-brand check first, then the
 * server URLs, then the storage path. The path block has to come after cyouDirSuffix, because that
 * constant is built at run time from File.separator. The URL getters can overwrite their fields
 * when the build is not in publish mode, so the values they return depend on BuildInfo.
 */
package com.zenlanor.cma;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class AppConfig {
    public static String ourPackageName;
    public static String desktopThemePackage;
    public static String feedbackActivityClass;
    public static String beautyCenterClass;
    public static String marketActivityClass;
    public static boolean isHuawei;
    public static String primaryServerUrl, secondaryServerUrl, tertiaryServerUrl;

    static {
        ourPackageName = "com.istore.ilauncher.theme.iphonex.ios11";
        desktopThemePackage = "com.zenlanor.cma.clauncher.theme";
        feedbackActivityClass = "com.zenlanor.cma.clauncher.UserFeedBack";
        beautyCenterClass = "com.zenlanor.cma.beauty.center.BeautyCenterEntrance";
        marketActivityClass = "com.zenlanor.elegant.appmarket.MarketActivity";
        isHuawei = false;
        // Build.BRAND may be null or empty, and the TextUtils check skips both cases, so isHuawei
        // stays false.
        String s = Build.BRAND;
        if (!TextUtils.isEmpty(s)) {
            s = s.toLowerCase();
            // The match is a case-insensitive substring test, so a brand of "HUAWEI" lowercases to
            // "huawei" and sets the flag, as does any brand containing "hw".
            if (s.contains("huawei") || s.contains("hw")) {
                isHuawei = true;
            }
        }
    }

    static {
        primaryServerUrl = "http://";
        secondaryServerUrl = "http://";
        tertiaryServerUrl = "http://";
    }

    public static boolean debugFlag = false;

    public final static String cyouDirSuffix = "clauncher.cyou.inc" + File.separator;

    public static final int[] bgResIds = {2131165590, 2131165591, 2131165592, 2131165597, 2131165599, 2131165839};

    public static final int[] iconResIds = {2130838065, 2130838066, 2130838073, 2130838080, 2130838067, 2130838075};

    public static final int[] typeFlags = {0, 1, 1, 1, 1, 1, 1, 1, 3, 3, 0, 0};

    public static final int[] menuIconIds = {2131165388, 2131165383, 2131165390, 2131165391, 2131165385, 2131165384,
            2131165387, 2131165386, 2131165389};

    /**
     * When BuildInfo.buildMode is not publish, the static field itself is reassigned before it is
     * returned, so later direct reads of primaryServerUrl see the new value too.
     */
    public static String getPrimaryServerUrl() {
        if (BuildInfo.buildMode != BuildMode.publish)
            primaryServerUrl = "http://";
        return primaryServerUrl;
    }

    /**
     * Works like getPrimaryServerUrl, but applies to secondaryServerUrl.
     */
    public static String getSecondaryServerUrl() {
        if (BuildInfo.buildMode != BuildMode.publish)
            secondaryServerUrl = "http://";
        return secondaryServerUrl;
    }

    public final static String ringtoneCategoryDir;

    static {
        File storageDir = null;
        // If external storage is not mounted, storageDir stays null and the path falls back to the
        // literal "n/a" prefix.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            storageDir = Environment.getExternalStorageDirectory();
        }
        // For example, a storage root of /storage/emulated/0 gives
        // "/storage/emulated/0/clauncher.cyou.inc/ringtones/category/", ending with a slash.
        ringtoneCategoryDir = new StringBuilder()
                .append(storageDir != null ? storageDir.toString() : "n/a").append("/").append(cyouDirSuffix)
                .append("ringtones/category/").toString();
    }

}
