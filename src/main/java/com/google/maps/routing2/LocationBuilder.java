/*
 * Builder for Location, started from Location's default instance.
 */
package com.google.maps.routing2;

public final class LocationBuilder extends com.google.ag.bl<Location, LocationBuilder> implements com.google.ag.dh {
    LocationBuilder() {
        super(Location.DEFAULT_INSTANCE);
    }
}
