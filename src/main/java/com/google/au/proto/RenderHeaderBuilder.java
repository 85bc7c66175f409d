/*
 * The constructor is package-private; RenderHeader request 5 creates the builder with
 * RenderHeader.DEFAULT_INSTANCE passed to the superclass.
 */
package com.google.au.proto;

public final class RenderHeaderBuilder extends com.google.ag.bl<RenderHeader, RenderHeaderBuilder> implements com.google.ag.dh {
    RenderHeaderBuilder() {
        super(RenderHeader.DEFAULT_INSTANCE);
    }
}
