/*
 * Converts a boxed Integer to an EntryPoint via forNumber, substituting EntryPoint.ERROR for
 * unknown numbers; a null or non-Integer argument throws.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class TripRequestEnumMapper implements cb {
    @Override // com.google.ag.cb
    public final Object a(Object obj) {
        EntryPoint entryPoint = EntryPoint.forNumber(((Integer) obj).intValue());
        return entryPoint == null ? EntryPoint.ERROR : entryPoint;
    }
}
