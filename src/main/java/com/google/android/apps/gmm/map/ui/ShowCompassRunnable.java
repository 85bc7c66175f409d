/*
 * Runnable that makes the compass view VISIBLE without changing its state field.
 */
package com.google.android.apps.gmm.map.ui;

final class ShowCompassRunnable implements Runnable {
    private final CompassButtonView view;

    @Override
    public final void run() {
        this.view.setVisibility(0);
    }

    ShowCompassRunnable(CompassButtonView compassButtonView) {
        this.view = compassButtonView;
    }
}
