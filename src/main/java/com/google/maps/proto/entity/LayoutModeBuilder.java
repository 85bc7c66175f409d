/*
 * This builder is seeded with LayoutMode.DEFAULT_INSTANCE, and request 5 of LayoutMode.a creates
 * it.
 */
package com.google.maps.proto.entity;

public final class LayoutModeBuilder extends com.google.ag.bl<LayoutMode, LayoutModeBuilder> implements com.google.ag.dh {
    LayoutModeBuilder() {
        super(LayoutMode.DEFAULT_INSTANCE);
    }
}
