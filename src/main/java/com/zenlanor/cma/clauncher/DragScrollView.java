/*
 * A scroll view for an open folder that scrolls itself while the folder's content is dragged near
 * its top or bottom edge. onDragOver compares the drag position with edge bands. When a drag
 * enters a band, it posts AutoScroller with a direction after a 500 ms delay, and scrollState
 * keeps a second post from being queued. Leaving the bands calls resetScroll to cancel any pending
 * post. Touch and scroll changes are also passed to the Folder set with setFolder.
 */
package com.zenlanor.cma.clauncher;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

import com.zenlanor.cma.OverScrollView;
import com.istore.ilauncher.theme.iphonex.ios11.R;

public class DragScrollView extends OverScrollView implements DragOverListener {
    AutoScroller autoScroller;
    Handler scrollHandler;
    private Folder openFolder;
    private boolean dragEnabled;

    public DragScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoScroller = new AutoScroller(this);
        scrollState = SCROLL_STATE_UNSCROLL;
        locationOnScreen = new int[2];
        launcher = (Launcher) context;
        scrollThreshold = getResources().getDimensionPixelSize(R.dimen.folder_scroll_band);
        scrollHandler = new Handler();
        // Base auto-scroll speed. On screens denser than DENSITY_XHIGH it becomes (int)(6 × 1.5) =
        // 9.
        scrollSpeed = 6;
        if (LauncherApplication.densityDpi > DisplayMetrics.DENSITY_XHIGH)
            scrollSpeed = (int) (scrollSpeed * 1.5);
    }

    private Launcher launcher;
    private int scrollThreshold;
    int scrollSpeed;
    private int scrollState;
    // Unscroll
    private static final int SCROLL_STATE_UNSCROLL = 0;
    // Scrolling ...
    private static final int SCROLL_STATE_SCROLLING = 1;
    private final int[] locationOnScreen;

    public void setFolder(Folder folder) {
        openFolder = folder;
    }

    public final void enableDrag() {
        dragEnabled = true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The folder's touch handler sees each event first. Whatever it returns, the event still
        // goes to the scroll view.
        if (openFolder != null && openFolder.touchHandler != null) {
            if (openFolder.touchHandler.onTouchEvent(ev)) {
                return super.onTouchEvent(ev);
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (openFolder != null) {
            // Passes the new scroll position and the current scrollYOffset to the folder so it can
            // track the drag against the scrolled content.
            openFolder.onScrollViewChanged(l, t, oldl, oldt, scrollYOffset);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setScrollYOffset(int dy) {
        // Scrolling to -dy moves the content down by dy. The scroll-up check in onDragOver treats
        // -scrollYOffset as the top limit.
        scrollYOffset = dy;
        scrollTo(0, -dy);
    }

    @Override
    public final void onDragOver(int y, DragObject dragObject) {
        // Acts only when the drag object is the same instance as the open folder and that folder
        // reports a drag in progress.
        if (openFolder != null && openFolder == dragObject) {
            if (openFolder.isDragging()) {
                int[] loc = locationOnScreen;
                launcher.getDragLayer().getLocationInDragLayer(this, loc);
                final int viewHeight = getHeight();
                // Converts the drag y into a distance from this view's top, using its position in
                // the drag layer.
                int distCurYFromDragView = y - locationOnScreen[1];
                int scrollUpConditionPara = scrollThreshold;
                // The top band is doubled when folders are not in compact style. For example, a
                // threshold of 40 px gives an 80 px band.
                if (!FolderIcon.isCompactStyle())
                    scrollUpConditionPara *= 2;
                if (distCurYFromDragView > 0 && distCurYFromDragView < scrollUpConditionPara) {
                    // With the view's top at 100 and an 80 px band, y = 150 gives a distance of
                    // 50, which is in the band. If the view is scrolled below its top limit, it
                    // scrolls up (direction 0) after 500 ms.
                    if (scrollState == SCROLL_STATE_UNSCROLL && getScrollY() > -scrollYOffset && dragEnabled) {
                        Log.i("DragTrace", "向上滑-->mScrollY=" + getScrollY());
                        scrollState = SCROLL_STATE_SCROLLING;
                        autoScroller.setDirection(0);
                        scrollHandler.postDelayed(autoScroller, 500);
                    }
                } else if (distCurYFromDragView > viewHeight - scrollThreshold) {
                    if (scrollState == SCROLL_STATE_UNSCROLL && getScrollY() + getHeight() < getChildHeight() && dragEnabled) {
                        Log.i("DragTrace", "向下滑-->scrollY=" + getScrollY() + " scrollheight=" + getHeight() + " childHeight=" + getChildHeight());
                        scrollState = SCROLL_STATE_SCROLLING;
                        autoScroller.setDirection(1);
                        scrollHandler.postDelayed(autoScroller, 500);
                    }
                } else {
                    Log.i("DragTrace", "不滑动");
                    if (scrollState != SCROLL_STATE_UNSCROLL) {
                        // Between the bands, any pending or running auto-scroll is cancelled, and
                        // dragEnabled is set to true so the edges can trigger scrolling again.
                        resetScroll();
                    }
                    dragEnabled = true;
                }
            }
        }
    }

    public final void resetScroll() {
        scrollState = SCROLL_STATE_UNSCROLL;
        // Removes the queued AutoScroller, so a post waiting out its 500 ms delay never runs.
        scrollHandler.removeCallbacks(autoScroller);
    }

    final int getChildHeight() {
        // Assumes the view has a single child at index 0 and that it holds all the scrollable
        // content.
        return getChildAt(0).getHeight();
    }

}
