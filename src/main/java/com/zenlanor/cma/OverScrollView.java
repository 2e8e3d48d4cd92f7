package com.zenlanor.cma;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Vertical scroll container whose child may be taller than itself. Unlike ScrollView it does not
 * clamp, so it can scroll above its content: scrollYOffset is the band kept free above the child.
 */
public class OverScrollView extends FrameLayout {
    public int scrollYOffset;
    private float lastY;

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The child takes the height it wants, not the height of this view. */
    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, widthSpec, widthUsed,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
    }

    /** Moves the content with the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE)
            scrollBy(0, (int) (lastY - ev.getY()));
        lastY = ev.getY();
        return true;
    }
}
