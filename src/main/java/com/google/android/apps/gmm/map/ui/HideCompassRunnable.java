/*
 * Runnable that makes the compass view INVISIBLE and resets its state to IDLE.
 */
package com.google.android.apps.gmm.map.ui;

final class HideCompassRunnable implements Runnable {
    private final CompassButtonView view;

    @Override
    public final void run() {
        this.view.setVisibility(4);
        this.view.state = CompassState.IDLE;
    }

    HideCompassRunnable(CompassButtonView compassButtonView) {
        this.view = compassButtonView;
    }
}
