/*
 * Builder for PlaceRef3, started from PlaceRef3.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceRefBuilder3 extends bl<PlaceRef3, PlaceRefBuilder3> implements dh {
    PlaceRefBuilder3() {
        super(PlaceRef3.DEFAULT_INSTANCE);
    }
}
