/*
 * Builder for GmmPlaceDetails seeded with DEFAULT_INSTANCE; only package code, such as
 * GmmPlaceDetails.a for id 5, constructs it.
 */
package com.google.maps.fuel;

public final class GmmPlaceDetailsBuilder extends com.google.ag.bl<com.google.maps.fuel.GmmPlaceDetails, com.google.maps.fuel.GmmPlaceDetailsBuilder> implements com.google.ag.dh {
    
    GmmPlaceDetailsBuilder() {
        super(com.google.maps.fuel.GmmPlaceDetails.DEFAULT_INSTANCE);
    }
}
