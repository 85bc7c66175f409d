/*
 * Builder for GmmLocation seeded with DEFAULT_INSTANCE; it is package-private, so GmmLocation.a
 * creates it for id 5.
 */
package com.google.maps.fuel;

public final class GmmLocationBuilder extends com.google.ag.bl<com.google.maps.fuel.GmmLocation, com.google.maps.fuel.GmmLocationBuilder> implements com.google.ag.dh {
    
    GmmLocationBuilder() {
        super(com.google.maps.fuel.GmmLocation.DEFAULT_INSTANCE);
    }
}
