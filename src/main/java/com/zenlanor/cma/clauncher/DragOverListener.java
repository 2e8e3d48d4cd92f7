package com.zenlanor.cma.clauncher;

/**
 * Told of each move of a drag, with its y in drag-layer space.
 */
public interface DragOverListener {
    void onDragOver(int y, DragObject dragObject);
}
