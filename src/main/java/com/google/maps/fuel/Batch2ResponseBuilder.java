package com.google.maps.fuel;

/**
 * Builder for Batch2Response, seeded with Batch2Response.DEFAULT_INSTANCE through the base bl.
 */
public final class Batch2ResponseBuilder extends com.google.ag.bl<Batch2Response, Batch2ResponseBuilder> implements com.google.ag.dh {
    Batch2ResponseBuilder() {
        super(Batch2Response.DEFAULT_INSTANCE);
    }
}
