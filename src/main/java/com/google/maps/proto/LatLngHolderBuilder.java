/*
 * Builder for LatLngHolder, started from LatLngHolder.DEFAULT_INSTANCE through the package-private
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LatLngHolderBuilder extends bl<LatLngHolder, LatLngHolderBuilder> implements dh {
    LatLngHolderBuilder() {
        super(LatLngHolder.DEFAULT_INSTANCE);
    }
}
