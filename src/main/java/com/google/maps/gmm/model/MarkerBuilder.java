/*
 * Builder for Marker, started from Marker.DEFAULT_INSTANCE, whose index is -1.
 */
package com.google.maps.gmm.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MarkerBuilder extends bl<Marker, MarkerBuilder> implements dh {
    MarkerBuilder() {
        super(Marker.DEFAULT_INSTANCE);
    }
}
