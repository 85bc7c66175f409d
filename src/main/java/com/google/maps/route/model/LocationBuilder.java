/*
 * Starts bl from Location2.DEFAULT_INSTANCE; Location2's a(5) creates these.
 */
package com.google.maps.route.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationBuilder extends bl<Location2, LocationBuilder> implements dh {
    LocationBuilder() {
        super(Location2.DEFAULT_INSTANCE);
    }
}
