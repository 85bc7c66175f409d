/*
 * Seeds its com.google.ag.bl superclass with RenderState.DEFAULT_INSTANCE; RenderState's request 5
 * makes one.
 */
package com.google.maps.rendering.model;

public final class RenderStateBuilder extends com.google.ag.bl<RenderState, RenderStateBuilder> implements com.google.ag.dh {
    RenderStateBuilder() {
        super(RenderState.DEFAULT_INSTANCE);
    }
}
