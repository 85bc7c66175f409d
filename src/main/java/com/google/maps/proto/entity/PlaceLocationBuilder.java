package com.google.maps.proto.entity;

/**
 * Each one hands PlaceLocation.DEFAULT_INSTANCE to bl, and only same-package code can create it.
 */
public final class PlaceLocationBuilder extends com.google.ag.bl<PlaceLocation, PlaceLocationBuilder> implements com.google.ag.dh {
    PlaceLocationBuilder() {
        super(PlaceLocation.DEFAULT_INSTANCE);
    }
}
