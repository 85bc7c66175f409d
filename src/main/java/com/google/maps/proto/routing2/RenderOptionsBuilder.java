/*
 * Made by RenderOptions.a for request 5; its package-private constructor seeds the superclass with
 * RenderOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.routing2;

public final class RenderOptionsBuilder extends com.google.ag.bl<RenderOptions, RenderOptionsBuilder> implements com.google.ag.dh {
    RenderOptionsBuilder() {
        super(RenderOptions.DEFAULT_INSTANCE);
    }
}
