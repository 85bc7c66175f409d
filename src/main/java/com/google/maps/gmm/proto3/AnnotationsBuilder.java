/*
 * Builder for Annotations, seeded with Annotations.DEFAULT_INSTANCE and created by code 5 of
 * Annotations.a.
 */
package com.google.maps.gmm.proto3;

public final class AnnotationsBuilder extends com.google.ag.bl<Annotations, AnnotationsBuilder> implements com.google.ag.dh {
  AnnotationsBuilder() {
    super(Annotations.DEFAULT_INSTANCE);
  }
}
