package com.zenlanor.cma.clauncher;

import com.zenlanor.cma.PrefsManager;

/**
 * Folder style.
 */
final class FolderIcon {
    /** The compact folder setting. */
    static boolean isCompactStyle() {
        return PrefsManager.getInstance().isCompactFolder();
    }
}
