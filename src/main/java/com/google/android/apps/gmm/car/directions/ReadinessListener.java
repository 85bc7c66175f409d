/*
 * Receives each switch of ReadinessGate into and out of the ready state.
 */
package com.google.android.apps.gmm.car.directions;

public interface ReadinessListener {
    void onActivated();
    void onDeactivated();
}
