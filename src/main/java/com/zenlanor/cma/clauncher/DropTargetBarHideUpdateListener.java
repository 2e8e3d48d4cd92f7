package com.zenlanor.cma.clauncher;

/**
 * The hide animation runs from 1 to 0, so the show mapping fades the bar out and slides it up.
 */
class DropTargetBarHideUpdateListener extends DropTargetBarShowUpdateListener {
    DropTargetBarHideUpdateListener(DropTargetBar bar) {
        super(bar);
    }
}
