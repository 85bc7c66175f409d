/*
 * Receives each screen state change as the new and the previous ScreenState values.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

public interface ScreenStateListener {
    void onStateChanged(int newState, int oldState);
}
