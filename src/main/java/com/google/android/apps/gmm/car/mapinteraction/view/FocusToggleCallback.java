/*
 * Receives focus changes and reset requests for a focus toggle item.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

public interface FocusToggleCallback {
    void onFocusChanged(boolean hasFocus);

    void onReset();
}
