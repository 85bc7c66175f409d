/*
 * Builder for PlaceDetails2, started in-package from PlaceDetails2.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceDetailsBuilder2 extends bl<PlaceDetails2, PlaceDetailsBuilder2> implements dh {
    PlaceDetailsBuilder2() {
        super(PlaceDetails2.DEFAULT_INSTANCE);
    }
}
