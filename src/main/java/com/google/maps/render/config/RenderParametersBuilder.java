package com.google.maps.render.config;

/**
 * Hands RenderParameters.DEFAULT_INSTANCE to its superclass; RenderParameters creates one for each
 * request 5.
 */
public final class RenderParametersBuilder extends com.google.ag.bl<RenderParameters, RenderParametersBuilder> implements com.google.ag.dh {
    RenderParametersBuilder() {
        super(RenderParameters.DEFAULT_INSTANCE);
    }
}
