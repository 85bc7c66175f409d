/*
 * Builder for PlaceInfo3, created from PlaceInfo3.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceInfoBuilder3 extends bl<PlaceInfo3, PlaceInfoBuilder3> implements dh {
    PlaceInfoBuilder3() {
        super(PlaceInfo3.DEFAULT_INSTANCE);
    }
}
