/*
 * Builder tied to Location rather than LocationOptions, seeded with Location's default instance.
 */
package com.google.maps.proto;

public final class LocationOptionsBuilder extends com.google.ag.bl<Location, LocationOptionsBuilder> implements com.google.ag.dh {
    LocationOptionsBuilder() {
        super(Location.DEFAULT_INSTANCE);
    }
}
