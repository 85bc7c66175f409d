/*
 * Builder whose package-private constructor passes LocationRef.DEFAULT_INSTANCE to its bl
 * superclass.
 */
package com.google.maps.entity;

public final class LocationRefBuilder extends com.google.ag.bl<LocationRef, LocationRefBuilder> implements com.google.ag.dh {
    LocationRefBuilder() {
        super(LocationRef.DEFAULT_INSTANCE);
    }
}
