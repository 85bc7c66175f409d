/*
 * Builder for LocationInfo3, started from LocationInfo3.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationInfoBuilder3 extends bl<LocationInfo3, LocationInfoBuilder3> implements dh {
    LocationInfoBuilder3() {
        super(LocationInfo3.DEFAULT_INSTANCE);
    }
}
