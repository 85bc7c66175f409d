/*
 * Builder for GmmOptions2 seeded with its DEFAULT_INSTANCE; GmmOptions2.a creates it for id 5.
 */
package com.google.maps.fuel;

public final class GmmOptionsBuilder2 extends com.google.ag.bl<com.google.maps.fuel.GmmOptions2, com.google.maps.fuel.GmmOptionsBuilder2> implements com.google.ag.dh {
    
    GmmOptionsBuilder2() {
        super(com.google.maps.fuel.GmmOptions2.DEFAULT_INSTANCE);
    }
}
