package com.google.maps.proto.entity;

/**
 * Each one hands PlaceSummary.DEFAULT_INSTANCE to bl, and only same-package code can create it.
 */
public final class PlaceSummaryBuilder extends com.google.ag.bl<PlaceSummary, PlaceSummaryBuilder> implements com.google.ag.dh {
    PlaceSummaryBuilder() {
        super(PlaceSummary.DEFAULT_INSTANCE);
    }
}
