/*
 * Builder for GmmSearch seeded with DEFAULT_INSTANCE; GmmSearch.a creates one for id 5.
 */
package com.google.maps.fuel;

public final class GmmSearchBuilder extends com.google.ag.bl<com.google.maps.fuel.GmmSearch, com.google.maps.fuel.GmmSearchBuilder> implements com.google.ag.dh {
    
    GmmSearchBuilder() {
        super(com.google.maps.fuel.GmmSearch.DEFAULT_INSTANCE);
    }
}
