/*
 * Callback for a map tap; its return value tells MapEventHandler whether to skip the default
 * listener.
 */
package com.google.android.apps.gmm.map.events;

public interface MapTapListener {
    boolean onMapTap(MapObjectHolder mapObjectHolder);
}
