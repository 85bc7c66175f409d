/*
 * Converts a boxed int to its PixelSize, returning PIXEL_15 when forNumber finds no match.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class ModeConverter implements cb
{
    @Override
    public final Object a(final Object o) {
        final PixelSize size = PixelSize.forNumber((int)o);
        return (size == null) ? PixelSize.PIXEL_15 : size;
    }
}
