/*
 * Once the keyboard has been hidden, posts a CollapseRunnable on the maximizing view to run 100 ms
 * later.
 */
package com.google.android.libraries.social.sendkit.ui;

final class DelayedCollapseCallback implements KeyboardHiddenCallback {
    /**
     * Passed unchanged to CollapseRunnable, which uses it as the second argument of
     * transitionToState.
     */
    private final int restartFlag;
    private final SendKitMaximizingView maximizingView;

    DelayedCollapseCallback(SendKitMaximizingView sendKitMaximizingView, int i) {
        this.maximizingView = sendKitMaximizingView;
        this.restartFlag = i;
    }

    @Override // com.google.android.libraries.social.sendkit.ui.KeyboardHiddenCallback
    public final void onKeyboardHidden() {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        // postDelayed queues the runnable on the view's message queue, so the collapse runs on the
        // UI thread after the delay.
        sendKitMaximizingView.postDelayed(new CollapseRunnable(sendKitMaximizingView, this.restartFlag), 100L);
    }
}
