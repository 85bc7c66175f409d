/*
 * Runnable posted by DelayedViewAction.onLayoutSettled. It completes the show step by passing the
 * action's BottomSheetState to its owner's finishShowing.
 */
package com.google.android.apps.gmm.base.transition;

final class DelayedViewActionRunnable implements Runnable {
    private final DelayedViewAction task;

    DelayedViewActionRunnable(DelayedViewAction delayedViewAction) {
        this.task = delayedViewAction;
    }

    @Override
    public final void run() {
        PageTransitionController pageTransitionController = this.task.owner;
        pageTransitionController.finishShowing(this.task.callback);
    }
}
