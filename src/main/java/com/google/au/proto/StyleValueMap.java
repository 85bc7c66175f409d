/*
 * Maps a boxed Integer to its ShapeFormat via forNumber, using INVALID_STYLE where forNumber
 * returns null.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class StyleValueMap implements cb {
    StyleValueMap() {
    }

    @Override
    public final Object a(Object obj) {
        ShapeFormat format = ShapeFormat.forNumber(((Integer) obj).intValue());
        return format == null ? ShapeFormat.INVALID_STYLE : format;
    }
}
