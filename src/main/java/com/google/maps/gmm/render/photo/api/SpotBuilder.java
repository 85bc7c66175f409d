package com.google.maps.gmm.render.photo.api;

/**
 * Subclass of bl for Spot, seeded from Spot.DEFAULT_INSTANCE.
 */
public final class SpotBuilder extends com.google.ag.bl<Spot, SpotBuilder> implements com.google.ag.dh {
    SpotBuilder() {
        super(Spot.DEFAULT_INSTANCE);
    }
}
