/*
 * Launches one activity under Robolectric and lets its queued main-thread work run. It then prints
 * the view tree, the next activity that was started and whether the activity is finishing, so a
 * screen can be inspected by hand.
 */
package com.zenlanor.cma.clauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: starts the activity named by -Dactivity (default the Launcher) in Robolectric and
 * prints its screen and what it started. Run with: mvn -q test -Dtest=RunApp -Dactivity=NAME
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        String name = System.getProperty("activity", Launcher.class.getName());
        Intent intent = new Intent().setClassName("com.istore.ilauncher.theme.iphonex.ios11", name);
        // asSubclass throws ClassCastException if the named class is not an Activity. setup takes
        // the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView(), "");
        // getNextStartedActivity takes the intent off Robolectric's queue and gives null when
        // nothing was started.
        System.out.println("started: " + shadowOf(activity).getNextStartedActivity());
        System.out.println("finishing: " + activity.isFinishing());
    }

    private static void print(View view, String indent) {
        String id = "";
        try {
            // NO_ID is -1, so an id of zero or below prints nothing. An id with no resource entry
            // throws Resources.NotFoundException, a RuntimeException, and also prints nothing.
            id = view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException unnamed) {
        }
        System.out.println(indent + view.getClass().getSimpleName() + id + (view.isShown() ? " shown" : " hidden")
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
