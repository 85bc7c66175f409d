/*
 * RasterStyle's request 5 creates these, and the constructor hands RasterStyle.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.maps.render.style.lazy;

public final class RasterStyleBuilder extends com.google.ag.bl<RasterStyle, RasterStyleBuilder> implements com.google.ag.dh {
    RasterStyleBuilder() {
        super(RasterStyle.DEFAULT_INSTANCE);
    }
}
