/*
 * Builder for Location, seeded in its constructor with Location.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class LocationBuilder2 extends com.google.ag.bl<Location, LocationBuilder2> implements com.google.ag.dh {
    LocationBuilder2() {
        super(Location.DEFAULT_INSTANCE);
    }
}
