/*
 * Package-private builder for PlaceDetails3, started from PlaceDetails3.DEFAULT_INSTANCE through
 * bl.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceDetailsBuilder3 extends bl<PlaceDetails3, PlaceDetailsBuilder3> implements dh {
    PlaceDetailsBuilder3() {
        super(PlaceDetails3.DEFAULT_INSTANCE);
    }
}
