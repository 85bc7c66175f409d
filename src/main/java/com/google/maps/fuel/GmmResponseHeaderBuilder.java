/*
 * Builder for GmmResponseHeader seeded with DEFAULT_INSTANCE; GmmResponseHeader.a constructs it
 * for id 5.
 */
package com.google.maps.fuel;

public final class GmmResponseHeaderBuilder extends com.google.ag.bl<com.google.maps.fuel.GmmResponseHeader, com.google.maps.fuel.GmmResponseHeaderBuilder> implements com.google.ag.dh {
    
    GmmResponseHeaderBuilder() {
        super(com.google.maps.fuel.GmmResponseHeader.DEFAULT_INSTANCE);
    }
}
