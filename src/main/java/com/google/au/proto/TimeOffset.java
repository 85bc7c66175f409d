/*
 * Stores an int shift and a long millis in a flag-free bk-based message built by
 * TimeOffsetBuilder; PlaceRequest2 uses it as its timing field. The method a answers codes 1 to 7
 * with a constant 1, null, a du over a two-element array, new objects, DEFAULT_INSTANCE or a
 * single bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeOffset extends bk<TimeOffset, TimeOffsetBuilder> implements dh {
    private static volatile dp<TimeOffset> PARSER;
    public static final TimeOffset DEFAULT_INSTANCE = new TimeOffset();
    public int shift;
    public long millis;

    static {
        // Registers the default in bk.ag_2 after its initializer has run, so the stored value is
        // never null.
        bk.ag_2.put(TimeOffset.class, DEFAULT_INSTANCE);
    }

    private TimeOffset() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TimeOffset();
            case 4:
                return new TimeOffsetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path without locking; the field is volatile, so a non-null value here is a
                // fully built bm.
                Object parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (TimeOffset.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        parser = bmVar;
                        PARSER = bmVar;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
