/*
 * Runnable that sets the compass view's state field to CompassState.HIDDEN and changes nothing
 * else.
 */
package com.google.android.apps.gmm.map.ui;

final class SetActiveStateRunnable implements Runnable {
    private final CompassButtonView view;

    @Override
    public final void run() {
        this.view.state = CompassState.HIDDEN;
    }

    SetActiveStateRunnable(CompassButtonView compassButtonView) {
        this.view = compassButtonView;
    }
}
