/*
 * Pairs an EntityKey marker with a WorldPoint location in two public final fields, and the
 * constructor null-checks neither.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;

public class LocationPair {
    public final EntityKey marker;
    public final WorldPoint location;

    public LocationPair(EntityKey marker, WorldPoint location) {
        this.marker = marker;
        this.location = location;
    }
}
