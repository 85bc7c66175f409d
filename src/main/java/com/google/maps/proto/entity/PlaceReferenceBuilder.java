package com.google.maps.proto.entity;

/**
 * Each one hands PlaceReference.DEFAULT_INSTANCE to bl, and only same-package code can create it.
 */
public final class PlaceReferenceBuilder extends com.google.ag.bl<PlaceReference, PlaceReferenceBuilder> implements com.google.ag.dh {
    PlaceReferenceBuilder() {
        super(PlaceReference.DEFAULT_INSTANCE);
    }
}
