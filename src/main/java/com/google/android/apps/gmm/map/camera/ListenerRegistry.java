/*
 * Add/remove pair for PlacementObserver instances, which receive onPlacementChanged callbacks.
 */
package com.google.android.apps.gmm.map.camera;

public interface ListenerRegistry {
    void addObserver(PlacementObserver update);

    void removeObserver(PlacementObserver update);
}
