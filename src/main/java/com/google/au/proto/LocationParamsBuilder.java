/*
 * Builder seeded with LocationParams' default instance, created through LocationParams' request 5.
 */
package com.google.au.proto;

public final class LocationParamsBuilder extends com.google.ag.bl<LocationParams, LocationParamsBuilder> implements com.google.ag.dh {
    LocationParamsBuilder() {
        super(LocationParams.DEFAULT_INSTANCE);
    }
}
