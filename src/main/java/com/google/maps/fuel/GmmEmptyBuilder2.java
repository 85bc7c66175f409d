/*
 * Builder for GmmEmpty2, started from its DEFAULT_INSTANCE; only same-package code can construct
 * it.
 */
package com.google.maps.fuel;

public final class GmmEmptyBuilder2 extends com.google.ag.bl<com.google.maps.fuel.GmmEmpty2, com.google.maps.fuel.GmmEmptyBuilder2> implements com.google.ag.dh {
    
    GmmEmptyBuilder2() {
        super(com.google.maps.fuel.GmmEmpty2.DEFAULT_INSTANCE);
    }
}
