/*
 * Immutable wrapper around the world point of a tap; MapEventHandler passes it to each
 * MapTapListener.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public final class MapObjectHolder {
    public final WorldPoint point;

    public MapObjectHolder(WorldPoint point) {
        this.point = point;
    }
}
