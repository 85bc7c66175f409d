package com.google.au.client.proto;

/**
 * Package-private constructor passing PlaceSetsInfo.DEFAULT_INSTANCE to com.google.ag.bl.
 */
public final class PlaceSetsInfoBuilder extends com.google.ag.bl<PlaceSetsInfo, PlaceSetsInfoBuilder> implements com.google.ag.dh {
    PlaceSetsInfoBuilder() {
        super(PlaceSetsInfo.DEFAULT_INSTANCE);
    }
}
