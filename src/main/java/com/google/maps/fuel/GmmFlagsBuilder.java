/*
 * Builder for GmmFlags seeded with DEFAULT_INSTANCE; GmmFlags.a creates one for id 5.
 */
package com.google.maps.fuel;

public final class GmmFlagsBuilder extends com.google.ag.bl<com.google.maps.fuel.GmmFlags, com.google.maps.fuel.GmmFlagsBuilder> implements com.google.ag.dh {
    
    GmmFlagsBuilder() {
        super(com.google.maps.fuel.GmmFlags.DEFAULT_INSTANCE);
    }
}
