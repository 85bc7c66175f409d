/*
 * Converts a boxed Integer to a Style through Style.forNumber, substituting INVALID_STYLE when
 * that lookup returns null.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class StyleConverter implements cb {
    StyleConverter() {
    }

    // Unknown numbers become INVALID_STYLE.
    @Override // com.google.ag.cb
    public final Object a(Object from) {
        // A non-Integer argument fails the cast with ClassCastException, and null fails on
        // unboxing with NullPointerException.
        Style style = Style.forNumber(((Integer) from).intValue());
        return style == null ? Style.INVALID_STYLE : style;
    }
}
