package com.zenlanor.cma.clauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Root of the launcher's screen. While a drag runs it takes the touches and hands them to the
 * DragController.
 */
public class DragLayer extends FrameLayout {
    DragController dragController;

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives the left and top of a descendant in this layer's coordinates. */
    public void getLocationInDragLayer(View child, int[] loc) {
        int[] own = new int[2];
        getLocationInWindow(own);
        child.getLocationInWindow(loc);
        loc[0] -= own[0];
        loc[1] -= own[1];
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragController.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return dragController.onTouchEvent(ev);
    }
}
