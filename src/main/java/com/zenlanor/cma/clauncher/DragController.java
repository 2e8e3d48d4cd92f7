package com.zenlanor.cma.clauncher;

import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Runs a drag: tells every drop target when an item is picked up and let go, and hands each move
 * in between to the drag's DragOverListener.
 */
public class DragController {
    private final ArrayList<DropTarget> dropTargets = new ArrayList<DropTarget>();
    private DragObject dragObject;
    private DragOverListener dragOverListener;

    public void addDropTarget(DropTarget target) {
        dropTargets.add(target);
    }

    void startDrag(DragSource source, Object dragInfo, DragObject object, DragOverListener listener) {
        dragObject = object;
        dragOverListener = listener;
        for (DropTarget target : dropTargets)
            target.onDrop(source, dragInfo);
    }

    boolean isDragging() {
        return dragObject != null;
    }

    /** Takes the drag layer's touches while a drag runs; y is in drag-layer space. */
    boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging())
            return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragOverListener.onDragOver((int) ev.getY(), dragObject);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragObject = null;
                for (DropTarget target : dropTargets)
                    target.onDragEnd();
                break;
        }
        return true;
    }
}
