/*
 * Maps a boxed int to an ElementType2 and falls back to ELEMENT_COPYRIGHTS for unknown numbers: 4
 * gives ELEMENT_GOOGLE_TEXT_ATTRIBUTION, while 0 or 9 give ELEMENT_COPYRIGHTS. A null obj throws
 * NullPointerException and a non-Integer obj throws ClassCastException.
 */
package com.google.maps.render.config;

import com.google.ag.cb;

final class ElementConverter
    implements cb {

    @Override
    public final Object a(final Object obj) {
        final ElementType2 e;
        e = ElementType2.forNumber(((Integer) obj).intValue());
        if (e == null) {
            return ElementType2.ELEMENT_COPYRIGHTS;
        }
        return e;
    }
}
