/*
 * Hands LayoutOptions.DEFAULT_INSTANCE to bl; LayoutOptions's request 5 creates it.
 */
package com.google.maps.proto.rendering;

public final class LayoutOptionsBuilder extends com.google.ag.bl<LayoutOptions, LayoutOptionsBuilder> implements com.google.ag.dh {
    LayoutOptionsBuilder() {
        super(LayoutOptions.DEFAULT_INSTANCE);
    }
}
