/*
 * Drives the launcher's folder drag with real touch events on the drag layer. It advances the main
 * looper's clock to check delayed auto-scrolling, the drop target bar's show and hide animations,
 * and the bar's own toggles.
 */
package com.zenlanor.cma.clauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.istore.ilauncher.theme.iphonex.ios11.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private Launcher launcher;
    private DragScrollView scrollView;
    private Folder folder;
    private DropTargetBar bar;
    private View barView;
    private int[] scrollTop = new int[2];

    @Before
    public void startLauncher() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        scrollView = launcher.findViewById(R.id.folder_scroll);
        folder = launcher.findViewById(R.id.folder);
        bar = launcher.findViewById(R.id.drop_target_bar);
        barView = launcher.findViewById(R.id.fts_drop_target_bar);
        // The scroll view's top in drag-layer space, so that touch can turn a y inside the scroll
        // view into a drag-layer y.
        launcher.getDragLayer().getLocationInDragLayer(scrollView, scrollTop);
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock ahead, running each posted runnable that falls due,
        // such as the auto-scroller's 16 ms steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A touch at y inside the folder's scroll view. */
    private void touch(int action, int y) {
        long now = SystemClock.uptimeMillis();
        launcher.getDragLayer().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, scrollTop[1] + y, 0));
    }

    private void longPress(int y) {
        touch(MotionEvent.ACTION_DOWN, y);
        // Holding the down event past the long-press timeout lets the folder start a drag on the
        // item under y.
        idle(1000);
    }

    @Test
    public void dragNearTheBottomScrollsTheFolderAfterADelayUntilItLeavesTheBand() {
        int start = scrollView.getScrollY();
        // After the folder's setup, the list is scrolled above its content by the title band, so
        // scrollY starts at minus that height.
        assertEquals(-launcher.getResources().getDimensionPixelSize(R.dimen.folder_title_height), start);
        longPress(60);
        assertTrue(folder.isDragging());
        touch(MotionEvent.ACTION_MOVE, scrollView.getHeight() - 10);
        // Auto-scroll waits before it starts: nothing has moved after 450 ms, but by 550 ms it has
        // moved, and it keeps going.
        idle(450);
        assertEquals(start, scrollView.getScrollY());
        idle(100);
        int scrolled = scrollView.getScrollY();
        assertTrue(scrolled > start);
        idle(100);
        assertTrue(scrollView.getScrollY() > scrolled);

        touch(MotionEvent.ACTION_MOVE, scrollView.getHeight() / 2);
        scrolled = scrollView.getScrollY();
        idle(1000);
        assertEquals(scrolled, scrollView.getScrollY());
        // Folder.onScrollViewChanged sets the title to -t - offset, and start is -offset. With an
        // offset of 40 and a scroll of 100, that gives -140.
        assertEquals(-scrolled + start, folder.findViewById(R.id.folder_title).getTranslationY(), 0);

        touch(MotionEvent.ACTION_MOVE, scrollView.getHeight() - 10);
        // Letting go before the delay runs out ends the drag with no scroll, and the later wait
        // shows that nothing is left running.
        touch(MotionEvent.ACTION_UP, scrollView.getHeight() - 10);
        assertFalse(folder.isDragging());
        idle(1000);
        assertEquals(scrolled, scrollView.getScrollY());
    }

    @Test
    public void dragNearTheTopScrollsBackDownToTheOffset() {
        scrollView.scrollTo(0, 100);
        longPress(100);
        touch(MotionEvent.ACTION_MOVE, 10);
        // AutoScroller's direction 0 clamps at -scrollYOffset, so from 100 the list climbs back to
        // exactly minus the title band and stops there.
        idle(3000);
        assertEquals(-scrollView.scrollYOffset, scrollView.getScrollY());
        touch(MotionEvent.ACTION_UP, 10);
    }

    @Test
    public void barShowsWhileAPlainItemIsDraggedAndHidesWhenLetGoUnlessSuppressedOnce() {
        assertEquals(View.GONE, barView.getVisibility());
        longPress(60);
        idle(500);
        assertTrue(barView.isShown());
        assertEquals(1f, barView.getAlpha(), 0);
        // The next drag end leaves the bar up. The second drag ends normally, and its hide
        // animation sets the bar to GONE within 300 ms.
        bar.suppressNextDragEnd();
        touch(MotionEvent.ACTION_UP, 60);
        idle(300);
        assertTrue(barView.isShown());
        longPress(60);
        touch(MotionEvent.ACTION_UP, 60);
        idle(300);
        assertEquals(View.GONE, barView.getVisibility());
    }

    @Test
    public void specialAndExcludedItemsDoNotShowTheBar() {
        scrollView.scrollTo(0, scrollView.getChildHeight() - scrollView.getHeight());
        View settingsItem = ((ViewGroup) scrollView.getChildAt(0)).getChildAt(4);
        // Converts the fifth item's top to scroll-view coordinates and presses 10 px inside it.
        // The test expects this item to count as special.
        longPress(settingsItem.getTop() - scrollView.getScrollY() + 10);
        assertTrue(folder.isDragging());
        idle(500);
        assertEquals(View.GONE, barView.getVisibility());
        touch(MotionEvent.ACTION_UP, 0);
        // onDrop is the pick-up notice, so calling it directly simulates picking up an excluded
        // item.
        bar.onDrop(folder, new ExcludedDragInfo());
        idle(500);
        assertEquals(View.GONE, barView.getVisibility());
    }

    @Test
    public void hideDeleteTargetAndFullscreenToggleOnlyTheirOwnState() {
        bar.hideDeleteTarget();
        assertEquals(View.GONE, launcher.findViewById(R.id.uninstall_target_text).getVisibility());
        int flags = launcher.getWindow().getAttributes().flags;
        bar.setFullscreen(true);
        // Only FLAG_FULLSCREEN may change; every other window flag must keep the value it had
        // before the toggles.
        assertEquals(flags | WindowManager.LayoutParams.FLAG_FULLSCREEN, launcher.getWindow().getAttributes().flags);
        bar.setFullscreen(false);
        assertEquals(flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN, launcher.getWindow().getAttributes().flags);
    }
}
