/*
 * Starts RenderFeature builds from RenderFeature.DEFAULT_INSTANCE; RenderFeature request 5 creates
 * one.
 */
package com.google.maps.graphics.proto;

public final class RenderFeatureBuilder extends com.google.ag.bl<RenderFeature, RenderFeatureBuilder> implements com.google.ag.dh {
    RenderFeatureBuilder() {
        super(RenderFeature.DEFAULT_INSTANCE);
    }
}
