/*
 * Builder for StopLocation, seeded with its default instance; its constructor is package-private.
 */
package com.google.maps.entity;

public final class StopLocationBuilder extends com.google.ag.bl<StopLocation, StopLocationBuilder> implements com.google.ag.dh {
    StopLocationBuilder() {
        super(StopLocation.DEFAULT_INSTANCE);
    }
}
