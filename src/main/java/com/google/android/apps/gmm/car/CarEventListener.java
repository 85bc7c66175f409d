/*
 * Defines one callback method, onEvent, which hands a CarAppHost to the implementer.
 */
package com.google.android.apps.gmm.car;

public interface CarEventListener {
    void onEvent(CarAppHost carAppHost);
}
