/*
 * Builder for LocationInfo2, constructed from LocationInfo2's shared default instance with a
 * package-private constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationInfoBuilder2
        extends bl<LocationInfo2, LocationInfoBuilder2>
        implements dh {
    LocationInfoBuilder2() {
        super(LocationInfo2.DEFAULT_INSTANCE);
    }
}
