/*
 * Maps a boxed Integer to a PixelSize and returns PIXEL_15 when PixelSize.forNumber gives null, so
 * the result is never null.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class ZoomLevelConverter implements cb {
    @Override // com.google.ag.cb
    public final Object a(Object number) {
        PixelSize zoomLevel = PixelSize.forNumber(((Integer) number).intValue());
        return zoomLevel == null ? PixelSize.PIXEL_15 : zoomLevel;
    }
}
