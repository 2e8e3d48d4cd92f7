package com.zenlanor.cma.clauncher;

import android.content.ComponentName;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.istore.ilauncher.theme.iphonex.ios11.R;

/**
 * An open folder: its items in a DragScrollView below its title. A long press on an item drags
 * it, with the item's component as drag info.
 */
public class Folder extends FrameLayout implements DragSource, DragObject, DropTarget {
    GestureDetector touchHandler;
    private DragController dragController;
    private DragScrollView scrollView;
    private View title;
    private boolean dragging;

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchHandler = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View item = findItem(e.getY());
                if (item != null)
                    dragController.startDrag(Folder.this, ComponentName.unflattenFromString((String) item.getTag()),
                            Folder.this, scrollView);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = findViewById(R.id.folder_title);
        scrollView = findViewById(R.id.folder_scroll);
    }

    void setup(DragController controller) {
        dragController = controller;
        controller.addDropTarget(this);
        scrollView.setFolder(this);
        // The title stands in the band above the items.
        scrollView.setScrollYOffset(getResources().getDimensionPixelSize(R.dimen.folder_title_height));
    }

    /** The item at y in the scroll view's coordinates, or null. */
    private View findItem(float y) {
        ViewGroup content = (ViewGroup) scrollView.getChildAt(0);
        int contentY = (int) y + scrollView.getScrollY() - content.getTop();
        for (int i = 0; i < content.getChildCount(); i++) {
            View item = content.getChildAt(i);
            if (contentY >= item.getTop() && contentY < item.getBottom())
                return item;
        }
        return null;
    }

    boolean isDragging() {
        return dragging;
    }

    public void onDrop(DragSource source, Object dragInfo) {
        dragging = source == this;
        if (dragging)
            scrollView.enableDrag();
    }

    public void onDragEnd() {
        dragging = false;
        scrollView.resetScroll();
    }

    /** The title moves with the items. */
    void onScrollViewChanged(int l, int t, int oldl, int oldt, int offset) {
        title.setTranslationY(-t - offset);
    }
}
