/*
 * Supplies the showing state and the primary and secondary actions of SpeedLimitCard.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

public interface SpeedLimitController {
    boolean isShowing();

    void onPrimary();

    void onSecondary();
}
