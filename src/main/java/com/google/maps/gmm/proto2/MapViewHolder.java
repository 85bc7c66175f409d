/*
 * MapViewHolder is the bl builder seeded with Waypoint.DEFAULT_INSTANCE, created by Waypoint.a on
 * code 5.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapViewHolder extends bl<Waypoint, MapViewHolder> implements dh {
    MapViewHolder() {
        super(Waypoint.DEFAULT_INSTANCE);
    }
}
