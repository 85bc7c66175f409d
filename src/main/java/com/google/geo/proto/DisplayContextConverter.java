/*
 * Turns a boxed Integer into a DisplayContext, substituting UNKNOWN_DISPLAY_CONTEXT when
 * DisplayContext.forNumber returns null; a null input throws NullPointerException.
 */
package com.google.geo.proto;

import com.google.ag.cb;

final class DisplayContextConverter implements cb {
    @Override // com.google.ag.cb
    public final Object a(Object obj) {
        DisplayContext context = DisplayContext.forNumber(((Integer) obj).intValue());
        return context == null ? DisplayContext.UNKNOWN_DISPLAY_CONTEXT : context;
    }
}
