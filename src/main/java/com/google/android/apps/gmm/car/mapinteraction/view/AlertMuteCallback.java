package com.google.android.apps.gmm.car.mapinteraction.view;

/**
 * Receives focus changes from the alert mute toggle.
 */
public interface AlertMuteCallback {
    void onFocusChanged(boolean hasFocus);
}
