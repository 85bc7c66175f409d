/*
 * Creates a map object for a given world point.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public interface MapObjectFactory {
    MapObjectBase create(WorldPoint worldPoint);
}
