package com.google.cards.layout.messages;

import com.google.ag.cb;

/** Turns a stored style number into its TextStyle; an unknown number reads as NORMAL. */
final class TextStyleConverter implements cb {
    TextStyleConverter() {
    }

    @Override
    public final Object a(Object obj) {
        TextStyle style = TextStyle.forNumber(((Integer) obj).intValue());
        return style == null ? TextStyle.NORMAL : style;
    }
}
