/*
 * Creates builders for ViewportSize, each seeded through the superclass with ViewportSize's shared
 * default instance.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for {@link ViewportSize}.
 */
public final class ViewportSizeBuilder extends
        bl<ViewportSize, ViewportSizeBuilder>
        implements
        dh {
    ViewportSizeBuilder() {
        super(ViewportSize.DEFAULT_INSTANCE);
    }
}
