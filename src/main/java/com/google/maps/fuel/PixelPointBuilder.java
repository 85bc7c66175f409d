/*
 * Builder for PixelPoint; its package-private constructor seeds it with
 * PixelPoint.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PixelPointBuilder extends bl<PixelPoint, PixelPointBuilder> implements dh {
    PixelPointBuilder() {
        super(PixelPoint.DEFAULT_INSTANCE);
    }
}
