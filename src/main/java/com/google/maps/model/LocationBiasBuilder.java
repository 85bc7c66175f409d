/*
 * Package-private builder for LocationBias, seeded with LocationBias.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class LocationBiasBuilder extends com.google.ag.bl<LocationBias, LocationBiasBuilder> implements com.google.ag.dh {
    LocationBiasBuilder() {
        super(LocationBias.DEFAULT_INSTANCE);
    }
}
