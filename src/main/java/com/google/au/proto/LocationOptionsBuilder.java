/*
 * Builder seeded with LocationOptions' default instance; package-private, so LocationOptions'
 * request 5 makes it.
 */
package com.google.au.proto;

public final class LocationOptionsBuilder extends com.google.ag.bl<LocationOptions, LocationOptionsBuilder> implements com.google.ag.dh {
    LocationOptionsBuilder() {
        super(LocationOptions.DEFAULT_INSTANCE);
    }
}
