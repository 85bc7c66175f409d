/*
 * Each run stores the current result of CompassManager.getDisplayRotation in the shared
 * displayRotation field, which the gyroscope and game rotation paths then read.
 */
package com.google.android.apps.gmm.location.compass;

import java.util.TimerTask;

final class DisplayRotationTask extends TimerTask {
    private final CompassManager compass;

    DisplayRotationTask(CompassManager compassManager) {
        this.compass = compassManager;
    }

    @Override
    public final void run() {
        CompassManager compass = this.compass;
        compass.displayRotation = compass.getDisplayRotation();
    }
}
