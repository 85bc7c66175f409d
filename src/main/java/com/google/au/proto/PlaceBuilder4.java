/*
 * Builder for Place4, started from the shared DEFAULT_INSTANCE; Place4's dispatcher creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceBuilder4 extends bl<Place4, PlaceBuilder4> implements dh {
    PlaceBuilder4() {
        super(Place4.DEFAULT_INSTANCE);
    }
}
