package com.zenlanor.cma.clauncher;

/**
 * What a drag is over, handed to each DragOverListener.
 */
public interface DragObject {
}
