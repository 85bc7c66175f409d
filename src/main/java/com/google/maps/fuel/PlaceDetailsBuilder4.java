/*
 * Builds PlaceDetails4 values, starting from PlaceDetails4.DEFAULT_INSTANCE; PlaceDetails4.a
 * creates one for ordinal 4.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceDetailsBuilder4 extends bl<PlaceDetails4, PlaceDetailsBuilder4> implements dh {
    PlaceDetailsBuilder4() {
        super(PlaceDetails4.DEFAULT_INSTANCE);
    }
}
