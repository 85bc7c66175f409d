/*
 * Turns a boxed Integer into an ImageFormat and falls back to PNG when the number is neither 0 nor
 * 1, so 7 yields PNG.
 */
package com.google.maps.proto;

import com.google.ag.cb;

final class ImageFormatConverter implements cb {
    @Override
    public final Object a(Object value) {
        ImageFormat result = ImageFormat.forNumber(((Integer) value).intValue());
        return result == null ? ImageFormat.PNG : result;
    }
}
