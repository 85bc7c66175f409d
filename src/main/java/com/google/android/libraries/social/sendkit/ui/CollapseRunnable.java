/*
 * A Runnable that collapses the maximizing view by calling transitionToState(false, animate),
 * using the int given at construction; DelayedCollapseCallback posts it.
 */
package com.google.android.libraries.social.sendkit.ui;

final class CollapseRunnable implements Runnable {
    private final int animate;
    private final SendKitMaximizingView maximizingView;

    CollapseRunnable(SendKitMaximizingView sendKitMaximizingView, int i) {
        this.maximizingView = sendKitMaximizingView;
        this.animate = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.maximizingView.transitionToState(false, this.animate);
    }
}
