package com.zenlanor.cma.clauncher;

/**
 * Drag info of an item for which the drop target bar offers no targets.
 */
public class ExcludedDragInfo {
}
