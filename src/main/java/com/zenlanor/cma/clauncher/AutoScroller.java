package com.zenlanor.cma.clauncher;

/**
 * Scrolls a DragScrollView by its scrollSpeed each frame, up (0) or down (1), until the content's
 * end or resetScroll.
 */
class AutoScroller implements Runnable {
    private final DragScrollView view;
    private int direction;

    AutoScroller(DragScrollView view) {
        this.view = view;
    }

    void setDirection(int direction) {
        this.direction = direction;
    }

    public void run() {
        int end = direction == 0 ? -view.scrollYOffset : view.getChildHeight() - view.getHeight();
        int y = direction == 0 ? Math.max(end, view.getScrollY() - view.scrollSpeed)
                : Math.min(end, view.getScrollY() + view.scrollSpeed);
        view.scrollTo(0, y);
        if (y != end)
            view.scrollHandler.postDelayed(this, 16);
        else
            view.resetScroll();
    }
}
