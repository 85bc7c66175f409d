package com.google.maps.fuel;

/**
 * Builder for BoundsParams, seeded with BoundsParams.DEFAULT_INSTANCE through the base bl.
 */
public final class BoundsParamsBuilder extends com.google.ag.bl<BoundsParams, BoundsParamsBuilder> implements com.google.ag.dh {
    BoundsParamsBuilder() {
        super(BoundsParams.DEFAULT_INSTANCE);
    }
}
