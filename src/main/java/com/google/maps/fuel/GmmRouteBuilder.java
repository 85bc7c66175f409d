/*
 * Builder for GmmRoute seeded with DEFAULT_INSTANCE; GmmRoute.a creates one for id 5.
 */
package com.google.maps.fuel;

public final class GmmRouteBuilder extends com.google.ag.bl<com.google.maps.fuel.GmmRoute, com.google.maps.fuel.GmmRouteBuilder> implements com.google.ag.dh {
    
    GmmRouteBuilder() {
        super(com.google.maps.fuel.GmmRoute.DEFAULT_INSTANCE);
    }
}
