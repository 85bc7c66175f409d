/*
 * Companion of LocationRef, seeded with LocationRef.DEFAULT_INSTANCE through the base constructor.
 */
package com.google.maps.gmm.proto2;

public final class LocationRefBuilder extends com.google.ag.bl<
    LocationRef, LocationRefBuilder> implements com.google.ag.dh {
  
  LocationRefBuilder() {
    super(LocationRef.DEFAULT_INSTANCE);
  }
  
}
