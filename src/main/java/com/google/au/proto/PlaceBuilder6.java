/*
 * Place6 builder whose constructor gives Place6.DEFAULT_INSTANCE to the bl superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceBuilder6 extends bl<Place6, PlaceBuilder6> implements dh {
    PlaceBuilder6() {
        super(Place6.DEFAULT_INSTANCE);
    }
}
