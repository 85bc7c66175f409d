/*
 * Runnable posted to the compass view that copies one captured bearing and tilt into the view and
 * then asks it to redraw its rotation.
 */
package com.google.android.apps.gmm.map.ui;

final class CompassHeadingUpdater implements Runnable {
    private final float heading;
    private final CompassHeadingTracker owner;
    private final float tilt;

    @Override
    public final void run() {
        CompassHeadingTracker compassHeadingTracker = this.owner;
        float f = this.heading;
        float f2 = this.tilt;
        CompassButtonView compassButtonView = compassHeadingTracker.view;
        compassButtonView.heading = f;
        compassButtonView.tilt = f2;
        // Runs after both fields are written, so the rotation uses the new pair together.
        compassButtonView.updateRotation();
    }

    CompassHeadingUpdater(CompassHeadingTracker compassHeadingTracker, float f, float f2) {
        this.owner = compassHeadingTracker;
        this.heading = f;
        this.tilt = f2;
    }
}
