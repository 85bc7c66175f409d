/*
 * Maps a boxed Integer to its ListType; a null argument throws NullPointerException, and a
 * non-Integer argument throws ClassCastException.
 */
package com.google.w.a.b.a.list;

import com.google.ag.cb;

final class ListTypeConverter implements cb {
    // Unknown numbers fall back to ListType.List.
    @Override
    public final Object a(Object obj) {
        ListType listType = ListType.forNumber(((Integer) obj).intValue());
        return listType == null ? ListType.List : listType;
    }
}
