/*
 * Builder for PixelBounds, starting from PixelBounds' default instance via a package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class PixelBoundsBuilder
        extends com.google.ag.bl<PixelBounds, PixelBoundsBuilder>
        implements com.google.ag.dh {
    PixelBoundsBuilder() {
        super(PixelBounds.DEFAULT_INSTANCE);
    }
}
