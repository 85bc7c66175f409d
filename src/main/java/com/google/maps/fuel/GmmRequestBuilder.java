/*
 * Builder for GmmRequest seeded with its DEFAULT_INSTANCE; GmmRequest.a creates one for id 5.
 */
package com.google.maps.fuel;

public final class GmmRequestBuilder extends com.google.ag.bl<com.google.maps.fuel.GmmRequest, com.google.maps.fuel.GmmRequestBuilder> implements com.google.ag.dh {
    
    GmmRequestBuilder() {
        super(com.google.maps.fuel.GmmRequest.DEFAULT_INSTANCE);
    }
}
