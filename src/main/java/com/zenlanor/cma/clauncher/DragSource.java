package com.zenlanor.cma.clauncher;

/**
 * Where a dragged item comes from.
 */
public interface DragSource {
}
