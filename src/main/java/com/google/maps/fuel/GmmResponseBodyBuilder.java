/*
 * Builder for GmmResponseBody seeded with its DEFAULT_INSTANCE; it is package-private and created
 * by GmmResponseBody.a for id 5.
 */
package com.google.maps.fuel;

public final class GmmResponseBodyBuilder extends com.google.ag.bl<com.google.maps.fuel.GmmResponseBody, com.google.maps.fuel.GmmResponseBodyBuilder> implements com.google.ag.dh {
    
    GmmResponseBodyBuilder() {
        super(com.google.maps.fuel.GmmResponseBody.DEFAULT_INSTANCE);
    }
}
