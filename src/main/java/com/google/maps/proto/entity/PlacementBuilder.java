package com.google.maps.proto.entity;

/**
 * Each one hands Placement.DEFAULT_INSTANCE to bl, and only same-package code can create it.
 */
public final class PlacementBuilder extends com.google.ag.bl<Placement, PlacementBuilder> implements com.google.ag.dh {
    PlacementBuilder() {
        super(Placement.DEFAULT_INSTANCE);
    }
}
