/*
 * Turns a boxed int into a PhotoEditType, using UNKNOWN_MODIFICATION whenever
 * PhotoEditType.forNumber returns null.
 */
package com.google.au.proto2;

import com.google.ag.cb;

final class ModificationConverter implements cb {
    @Override
    public final Object a(final Object o) {
        final PhotoEditType forNumber = PhotoEditType.forNumber((int) o);
        return (forNumber == null) ? PhotoEditType.UNKNOWN_MODIFICATION : forNumber;
    }
}
