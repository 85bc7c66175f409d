/*
 * Builder for GmmResponse seeded with its DEFAULT_INSTANCE; GmmResponse.a creates it for id 5.
 */
package com.google.maps.fuel;

public final class GmmResponseBuilder extends com.google.ag.bl<com.google.maps.fuel.GmmResponse, com.google.maps.fuel.GmmResponseBuilder> implements com.google.ag.dh {
    
    GmmResponseBuilder() {
        super(com.google.maps.fuel.GmmResponse.DEFAULT_INSTANCE);
    }
}
