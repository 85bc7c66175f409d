/*
 * Binds bl to ViewportSet, passing ViewportSet.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.proto.common;

public final class ViewportSetBuilder extends com.google.ag.bl<ViewportSet, ViewportSetBuilder> implements com.google.ag.dh {
    ViewportSetBuilder() {
        super(ViewportSet.DEFAULT_INSTANCE);
    }
}
