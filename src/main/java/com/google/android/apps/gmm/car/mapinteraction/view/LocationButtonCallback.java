/*
 * Receives activation, deactivation and focus changes from LocationButton.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

public interface LocationButtonCallback {
    void onActivated();

    void onDeactivated();

    void onFocusChanged(boolean hasFocus);
}
