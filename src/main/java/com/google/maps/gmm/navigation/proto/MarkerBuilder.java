/*
 * Builder for Marker, starting from Marker.DEFAULT_INSTANCE passed to its superclass.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MarkerBuilder extends bl<Marker, MarkerBuilder> implements dh {
    MarkerBuilder() {
        super(Marker.DEFAULT_INSTANCE);
    }
}
