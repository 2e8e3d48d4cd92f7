package com.zenlanor.cma.clauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A shortcut target of the drop target bar: adds a home shortcut, an app shortcut in
 * appShortcutMode, or hides the item when its hide status is set.
 */
public class HomeShortcutDropTarget extends TextView implements DropTarget {
    boolean appShortcutMode;
    private boolean hideStatus;
    private DropTargetBar bar;

    public HomeShortcutDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(Launcher launcher, DragController dragController) {
        dragController.addDropTarget(this);
    }

    void setHideStatus(boolean hide) {
        hideStatus = hide;
    }

    void setDropTargetBar(DropTargetBar bar) {
        this.bar = bar;
    }

    public void onDrop(DragSource source, Object dragInfo) {
    }

    public void onDragEnd() {
    }
}
