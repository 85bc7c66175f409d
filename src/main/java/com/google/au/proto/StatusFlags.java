/*
 * Holds an int level and a boolean enabled in a bk-based message. OptionsBuilder is both its
 * builder type parameter and its code-5 result. It keeps no stored byte, so a(1, x) always returns
 * 1 and a(2, x) changes nothing. Other codes return a du, new objects, DEFAULT_INSTANCE or a
 * shared bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StatusFlags extends bk<StatusFlags, OptionsBuilder> implements dh {
    private static volatile dp<StatusFlags> PARSER;
    public static final StatusFlags DEFAULT_INSTANCE = new StatusFlags();
    public int level;
    public boolean enabled;

    static {
        // DEFAULT_INSTANCE is assigned before this block runs, so bk.ag_2 receives a non-null
        // value keyed by StatusFlags.class.
        bk.ag_2.put(StatusFlags.class, DEFAULT_INSTANCE);
    }

    private StatusFlags() {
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
                return new StatusFlags();
            case 4:
                return new OptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // The recheck under the lock lets only the first thread create the bm; later
                // threads return that same object.
                synchronized (StatusFlags.class) {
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
