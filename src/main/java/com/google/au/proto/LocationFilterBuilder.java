/*
 * Builder seeded with LocationFilter's default instance; created by LocationFilter's request 5.
 */
package com.google.au.proto;

public final class LocationFilterBuilder extends com.google.ag.bl<LocationFilter, LocationFilterBuilder> implements com.google.ag.dh {
    LocationFilterBuilder() {
        super(LocationFilter.DEFAULT_INSTANCE);
    }
}
