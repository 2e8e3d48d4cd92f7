/*
 * The bar of drop targets shown during a drag. setup registers it and its delete target with the
 * DragController, hands the launcher to its targets, and must run before setFullscreen, which uses
 * the stored launcher. onFinishInflate finds the four targets and builds a 400 ms show animation
 * and a 200 ms hide animation. onDrop plays the show animation for most items. onDragEnd plays the
 * hide animation unless a one-shot flag set by suppressNextDragEnd skips it.
 */
package com.zenlanor.cma.clauncher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.istore.ilauncher.theme.iphonex.ios11.R;

public class DropTargetBar extends FrameLayout implements DropTarget {
    DeleteDropTarget deleteTarget;
    /**
     * Cleared in onDrop. It may be set by code that uses this package-visible field.
     */
    boolean dragInProgress;
    private ValueAnimator showAnim;
    private ValueAnimator hideAnim;
    private HomeShortcutDropTarget addShortcutTarget;
    private HomeShortcutDropTarget hideShortcutTarget;
    private HomeShortcutDropTarget appShortcutTarget;
    View barView;
    int barHeight;

    public DropTargetBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropTargetBar(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    private Launcher launcher;

    /**
     * Only the bar and the delete target are added as drop targets here. The three shortcut
     * targets register themselves through their own setup calls.
     */
    public final void setup(Launcher launcher, DragController dragController) {
        dragController.addDropTarget(this);
        dragController.addDropTarget(deleteTarget);
        addShortcutTarget.setup(launcher, dragController);
        appShortcutTarget.setup(launcher, dragController);
        hideShortcutTarget.setup(launcher, dragController);
        deleteTarget.setLauncher(launcher);
        this.launcher = launcher;
    }

    public final void hideDeleteTarget() {
        if (deleteTarget != null) {
            deleteTarget.hide();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        barView = findViewById(R.id.fts_drop_target_bar);
        deleteTarget = barView.findViewById(R.id.uninstall_target_text);
        addShortcutTarget = barView.findViewById(R.id.add_shortcut_target_text);
        appShortcutTarget = barView.findViewById(R.id.add_app_shortcut_target_text);
        // Marks one shortcut target for app-shortcut mode and another as the hide target, so each
        // behaves differently on drop.
        appShortcutTarget.appShortcutMode = true;
        hideShortcutTarget = barView.findViewById(R.id.hide_shortcut_target_text);
        hideShortcutTarget.setHideStatus(true);
        barHeight = getResources().getDimensionPixelSize(R.dimen.drop_target_bar_height);
        deleteTarget.setDropTargetBar(this);
        addShortcutTarget.setDropTargetBar(this);
        appShortcutTarget.setDropTargetBar(this);
        hideShortcutTarget.setDropTargetBar(this);
        getResources().getDimensionPixelSize(2131231375);
        DecelerateInterpolator deacc = new DecelerateInterpolator();
        // The bar starts GONE. barView.isShown() is false until the show animation's listeners
        // make it visible.
        barView.setVisibility(View.GONE);
        // The show animation runs from 0 to 1 over 400 ms with deceleration, matching
        // getTransitionInDuration.
        showAnim = ValueAnimator.ofFloat(0.0F, 1.0F);
        showAnim.setInterpolator(deacc);
        showAnim.setDuration(400L);
        showAnim.addListener(new DropTargetBarShowListener(this));
        showAnim.addUpdateListener(new DropTargetBarShowUpdateListener(this));
        AccelerateInterpolator accel = new AccelerateInterpolator();
        // The hide animation runs from 1 to 0 over 200 ms with acceleration, matching
        // getTransitionOutDuration.
        hideAnim = ValueAnimator.ofFloat(1.0F, 0.0F);
        hideAnim.setInterpolator(accel);
        hideAnim.setDuration(200L);
        hideAnim.addListener(new DropTargetBarHideListener(this));
        hideAnim.addUpdateListener(new DropTargetBarHideUpdateListener(this));
    }

    public int getTransitionInDuration() {
        return 400;
    }

    public int getTransitionOutDuration() {
        return 200;
    }

    public DeleteDropTarget getDeleteDropTarget() {
        return deleteTarget;
    }

    public HomeShortcutDropTarget getHomeShortcutDropTarget() {
        return addShortcutTarget;
    }

    @Override
    public final void onDrop(DragSource source, Object dragInfo) {
        dragInProgress = false;
        // Special items and ExcludedDragInfo skip the animation. Otherwise any running hide is
        // cancelled first so the two animators do not fight.
        if (!com.zenlanor.cma.drag.DragInfoChecker.isSpecialItem(dragInfo) && !(dragInfo instanceof ExcludedDragInfo)) {
            hideAnim.cancel();
            showAnim.start();
        }
    }

    private boolean suppressDragEnd = false;

    /**
     * Skips exactly one onDragEnd hide, because onDragEnd clears the flag on its next call.
     */
    public final void suppressNextDragEnd() {
        suppressDragEnd = true;
    }

    @Override
    public final void onDragEnd() {
        Log.d("DragTrace", "onDragEnd: droptarbar");
        // If the flag is set, or the bar is not on screen, no animation runs and the flag is
        // reset, so a suppression never carries over to a later drag.
        if (!suppressDragEnd && barView.isShown()) {
            showAnim.cancel();
            hideAnim.start();
        } else {
            suppressDragEnd = false;
        }
    }

    public void setFullscreen(boolean isFullscreen) {
        Window window = launcher.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (isFullscreen) {
            // Sets or clears only the FLAG_FULLSCREEN bit and keeps the other window flags.
            // setAttributes applies the change to the launcher's window.
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        window.setAttributes(params);
    }
}
