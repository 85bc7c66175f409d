/*
 * Maps a boxed Integer to its TileFormat and falls back to COMPACT_0 for any number forNumber
 * rejects, so 99 yields COMPACT_0.
 */
package com.google.au.a.a.messages;

import com.google.ag.cb;

final class FormatConverter implements cb {
    FormatConverter() {
    }

    @Override
    public final Object a(Object obj) {
        TileFormat format = TileFormat.forNumber(((Integer) obj).intValue());
        if (format == null) {
            return TileFormat.COMPACT_0;
        }
        return format;
    }
}
