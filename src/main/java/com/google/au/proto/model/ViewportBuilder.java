package com.google.au.proto.model;

/**
 * Seeds the superclass with Viewport.DEFAULT_INSTANCE; only this package can create one.
 */
public final class ViewportBuilder extends com.google.ag.bl<Viewport, ViewportBuilder> implements com.google.ag.dh {
    ViewportBuilder() {
        super(Viewport.DEFAULT_INSTANCE);
    }
}
