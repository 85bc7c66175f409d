/*
 * Runnable that sets the compass view's state field to CompassState.IDLE and changes nothing else.
 */
package com.google.android.apps.gmm.map.ui;

final class SetIdleStateRunnable implements Runnable {
    private final CompassButtonView view;

    @Override
    public final void run() {
        this.view.state = CompassState.IDLE;
    }

    SetIdleStateRunnable(CompassButtonView compassButtonView) {
        this.view = compassButtonView;
    }
}
