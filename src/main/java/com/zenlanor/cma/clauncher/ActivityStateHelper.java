package com.zenlanor.cma.clauncher;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Records which screens are in front. A screen calls update as it resumes and again once it has
 * stopped, so each call flips its state.
 */
final class ActivityStateHelper {
    static final Set<Activity> inFront = new HashSet<Activity>();

    static void update(Activity activity) {
        if (!inFront.remove(activity))
            inFront.add(activity);
    }
}
