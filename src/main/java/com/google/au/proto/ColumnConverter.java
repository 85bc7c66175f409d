/*
 * Maps a boxed int to a Column through Column.forNumber, returning Column.DEFAULT_COLUMN whenever
 * that lookup yields null.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class ColumnConverter implements cb {
    @Override
    public final java.lang.Object a(final java.lang.Object o) {
        final Column column = Column.forNumber((int) o);
        if (column == null) {
            return Column.DEFAULT_COLUMN;
        }
        return column;
    }
}
