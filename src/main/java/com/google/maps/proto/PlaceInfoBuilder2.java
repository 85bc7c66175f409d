package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Ties bl to PlaceInfo2, starting from PlaceInfo2.DEFAULT_INSTANCE.
 */
public final class PlaceInfoBuilder2 extends bl<PlaceInfo2, PlaceInfoBuilder2> implements dh {
    PlaceInfoBuilder2() {
        super(PlaceInfo2.DEFAULT_INSTANCE);
    }
}
