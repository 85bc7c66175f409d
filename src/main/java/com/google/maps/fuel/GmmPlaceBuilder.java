/*
 * Builder for GmmPlace seeded with DEFAULT_INSTANCE; GmmPlace.a returns one for id 5.
 */
package com.google.maps.fuel;

public final class GmmPlaceBuilder extends com.google.ag.bl<com.google.maps.fuel.GmmPlace, com.google.maps.fuel.GmmPlaceBuilder> implements com.google.ag.dh {
    
    GmmPlaceBuilder() {
        super(com.google.maps.fuel.GmmPlace.DEFAULT_INSTANCE);
    }
}
