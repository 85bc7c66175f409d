/*
 * Single-method callback receiving a LabelObserverA value through onPlacementChanged.
 */
package com.google.android.apps.gmm.map.camera;

public interface PlacementObserver {
    void onPlacementChanged(LabelObserverA update);
}
