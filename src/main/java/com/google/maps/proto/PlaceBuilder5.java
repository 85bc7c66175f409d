/*
 * Returned by Place6.a for index 5; built from Place6.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceBuilder5 extends bl<Place6, PlaceBuilder5> implements dh {
    PlaceBuilder5() {
        super(Place6.DEFAULT_INSTANCE);
    }
}
