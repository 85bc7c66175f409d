package com.google.maps.render.config;

/**
 * Seeded with RenderRequest.DEFAULT_INSTANCE; RenderRequest's a(5) calls its package-private
 * constructor.
 */
public final class RenderRequestBuilder extends com.google.ag.bl<RenderRequest, RenderRequestBuilder> implements com.google.ag.dh {
    RenderRequestBuilder() {
        super(RenderRequest.DEFAULT_INSTANCE);
    }
}
