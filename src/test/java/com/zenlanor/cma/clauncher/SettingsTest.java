/*
 * Checks the settings screens under Robolectric. It covers the ads entry screen, the settings
 * screen's layout, menu and close button, and its items with their stored values. It also covers
 * the blocking task run after a returned result and the about screen's store intent. The checks
 * read the logs, started intents and dialogs that Robolectric records.
 */
package com.zenlanor.cma.clauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ads.AdsCenter;
import com.istore.ilauncher.theme.iphonex.ios11.R;
import com.zenlanor.cma.CustomPreference;
import com.zenlanor.cma.LoadingDialog;
import com.zenlanor.cma.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Requires a space after the name: "placement start_app x" matches start_app, but "placement
     * start_app2 x" does not.
     */
    private static boolean placementRequested(String placement) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ControlCenter"))
            if (item.msg.startsWith("placement " + placement + " "))
                return true;
        return false;
    }

    private static PrefsFragement prefs(Activity settings) {
        // Looks the settings fragment up by its container id in the framework FragmentManager. The
        // cast fails if another fragment sits there.
        return (PrefsFragement) settings.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void adsCenterRequestsStartAppAndFinishes() {
        AdsCenter ads = Robolectric.buildActivity(AdsCenter.class).setup().get();
        assertTrue(placementRequested("start_app"));
        assertTrue(ads.isFinishing());
    }

    @Test
    public void settingsScreenOpensWithItsTitleBarAndCloses() {
        ActivityController<DesktopSettings> controller = Robolectric.buildActivity(DesktopSettings.class).setup();
        DesktopSettings settings = controller.get();
        assertTrue(placementRequested("setting"));
        // No action bar is expected, so the screen's own title bar view carries the title. The
        // title and background colour are compared against raw resource ids.
        assertNull(settings.getActionBar());
        assertEquals(settings.getString(2131165297),
                ((TextView) settings.findViewById(R.id.title_bar_title)).getText().toString());
        assertEquals(settings.getResources().getDimensionPixelSize(R.dimen.title_bar_height),
                settings.findViewById(R.id.title_bar_container).getHeight());
        assertEquals(settings.getColor(2131493104),
                ((ColorDrawable) settings.findViewById(R.id.settings_container).getBackground()).getColor());
        assertEquals(View.GONE, settings.findViewById(R.id.iphoneStyleShader).getVisibility());
        assertEquals(3, prefs(settings).getPreferenceScreen().getPreferenceCount());
        // ActivityStateHelper.update flips membership, so the resumed screen is in the set and
        // leaves it once it has stopped, below.
        assertTrue(ActivityStateHelper.inFront.contains(settings));

        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Intent home = shadowOf(settings).getNextStartedActivity();
        assertEquals(Launcher.class.getName(), home.getComponent().getClassName());
        // The flags are masked, so other flags on the intent don't matter; only CLEAR_TOP must be
        // set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        settings.findViewById(R.id.close_button).performClick();
        assertTrue(settings.isFinishing());
        // Under Robolectric, finishing alone does not stop the activity, so the controller drives
        // pause and stop to reach the second flip.
        controller.pause().stop();
        assertFalse(ActivityStateHelper.inFront.contains(settings));
    }

    @Test
    public void settingsItemsPersistRedrawOnceAndOpenAbout() {
        DesktopSettings settings = Robolectric.buildActivity(DesktopSettings.class).setup().get();
        ListView list = (ListView) prefs(settings).getView().findViewById(android.R.id.list);
        // Builds the third row, the about item, fresh from the adapter to check that its icon
        // shows.
        View aboutRow = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, aboutRow.findViewById(android.R.id.icon).getVisibility());

        // Clicking row 1 flips the compact folder setting from its default of false. The value
        // lands in the default SharedPreferences under the key that PrefsManager and FolderIcon
        // read.
        list.performItemClick(null, 1, 1);
        assertTrue(PrefsManager.getInstance().isCompactFolder());
        assertTrue(FolderIcon.isCompactStyle());
        PrefsManager.getInstance().setAutoUpdateEnabled(true);
        final int[] redraws = {0};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        CustomPreference about = (CustomPreference) prefs(settings).findPreference("about");
        about.refreshState();
        about.refreshState();
        // Two refreshes after the auto update change must notify the list exactly once, so a
        // refresh with nothing new is expected not to redraw.
        assertEquals(1, redraws[0]);

        // This click goes through the listener that PrefsFragement set on the about item.
        list.performItemClick(null, 2, 2);
        assertEquals(AboutDesktop.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultOkRunsTheTaskBehindABlockingDialog() throws InterruptedException {
        DesktopSettings settings = Robolectric.buildActivity(DesktopSettings.class).setup().get();
        LauncherApplication app = (LauncherApplication) settings.getApplication();
        settings.onActivityResult(20021, Activity.RESULT_OK, null);
        // Neither of these two results may open a dialog.
        settings.onActivityResult(20020, Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());

        settings.launchActivityForResult(AboutDesktop.class, new Intent());
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The dialog is looked up by the id it is shown under. It must not be cancelable while the
        // task runs.
        Dialog dialog = shadowOf(settings).getDialogById(1002);
        assertTrue(dialog instanceof LoadingDialog && dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(app.taskRunning);
        // BackgroundTaskThread commits on a real thread and posts its finish to the main looper.
        // The loop therefore sleeps and drains the looper, giving up after 200 rounds of 10 ms,
        // about 2 s.
        for (int i = 0; i < 200 && app.taskRunning; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(app.taskRunning);
        assertNull(shadowOf(settings).getDialogById(1002));
        // After the finish, the dialog is gone and this screen instance has been destroyed.
        assertTrue(settings.isDestroyed());
    }

    @Test
    public void aboutOpensTheStoreListingAndFinishes() {
        AboutDesktop about = Robolectric.buildActivity(AboutDesktop.class).setup().get();
        Intent market = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Only the prefix is checked, so the developer id after it may change.
        assertTrue(market.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        assertTrue(about.isFinishing());
    }
}
