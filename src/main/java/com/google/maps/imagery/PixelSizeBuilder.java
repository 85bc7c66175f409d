/*
 * Seeds a com.google.ag.bl with PixelSize.DEFAULT_INSTANCE; only same-package code can construct
 * it.
 */
package com.google.maps.imagery;

public final class PixelSizeBuilder extends com.google.ag.bl<PixelSize, PixelSizeBuilder> implements com.google.ag.dh {
    PixelSizeBuilder() {
        super(PixelSize.DEFAULT_INSTANCE);
    }
}
