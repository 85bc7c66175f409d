/*
 * Turns a boxed int text code into a ConsentTextType, giving UNRECOGNIZED instead of null when
 * forNumber finds no match, as it does for 42.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.cb;

final class ConsentTextConverter implements cb {
    ConsentTextConverter() {
    }

    @Override // com.google.ag.cb
    public final Object a(Object textCode) {
        // Because of the cast and unboxing, a non-Integer argument throws ClassCastException and a
        // null argument throws NullPointerException.
        ConsentTextType textType = ConsentTextType.forNumber(((Integer) textCode).intValue());
        return textType == null ? ConsentTextType.UNRECOGNIZED : textType;
    }
}
