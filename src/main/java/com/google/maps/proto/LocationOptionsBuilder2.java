/*
 * Builder for LocationOptions, starting from its shared default instance; its constructor is
 * package-private.
 */
package com.google.maps.proto;

public final class LocationOptionsBuilder2 extends com.google.ag.bl<LocationOptions, LocationOptionsBuilder2> implements com.google.ag.dh {
    LocationOptionsBuilder2() {
        super(LocationOptions.DEFAULT_INSTANCE);
    }
}
