/*
 * Extends bl over RendererOptions; its package-private constructor passes
 * RendererOptions.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.protos;

public final class RendererOptionsBuilder extends com.google.ag.bl<RendererOptions, RendererOptionsBuilder> implements com.google.ag.dh {
    RendererOptionsBuilder() {
        super(RendererOptions.DEFAULT_INSTANCE);
    }
}
