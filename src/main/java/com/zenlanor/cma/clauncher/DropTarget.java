package com.zenlanor.cma.clauncher;

/**
 * A part that the DragController tells of each drag: onDrop when an item is picked up, onDragEnd
 * when it is let go.
 */
public interface DropTarget {
    void onDrop(DragSource source, Object dragInfo);

    void onDragEnd();
}
