/*
 * The drop target bar's delete target. It keeps the launcher and bar handed to it, and hide takes
 * it out of view.
 */
package com.zenlanor.cma.clauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The delete target of the drop target bar.
 */
public class DeleteDropTarget extends TextView implements DropTarget {
    private Launcher launcher;
    private DropTargetBar bar;

    public DeleteDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setLauncher(Launcher launcher) {
        this.launcher = launcher;
    }

    void setDropTargetBar(DropTargetBar bar) {
        this.bar = bar;
    }

    /**
     * GONE rather than INVISIBLE, so the target also gives up its space in the bar's layout.
     */
    void hide() {
        setVisibility(GONE);
    }

    public void onDrop(DragSource source, Object dragInfo) {
    }

    public void onDragEnd() {
    }
}
