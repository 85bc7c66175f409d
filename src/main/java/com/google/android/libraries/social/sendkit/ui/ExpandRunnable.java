/*
 * A Runnable that expands the maximizing view by calling transitionToState(true, 0).
 */
package com.google.android.libraries.social.sendkit.ui;

final class ExpandRunnable implements Runnable {
    private final SendKitMaximizingView maximizingView;

    ExpandRunnable(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.maximizingView.transitionToState(true, 0);
    }
}
