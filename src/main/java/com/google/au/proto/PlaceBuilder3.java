/*
 * Builder for Place3, seeded with Place3.DEFAULT_INSTANCE through bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceBuilder3 extends bl<Place3,PlaceBuilder3> implements dh {
    PlaceBuilder3(){
        super(Place3.DEFAULT_INSTANCE);
    }
}
