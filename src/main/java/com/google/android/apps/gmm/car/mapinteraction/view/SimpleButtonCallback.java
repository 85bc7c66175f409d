/*
 * Receives presses from SimpleButton.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

public interface SimpleButtonCallback {
    void onPress();
}
