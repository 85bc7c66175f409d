/*
 * Holds int minValue and maxValue, both starting at 0, and is the type of Config3's range field.
 * Its hook a selects by method - 1 between a constant init flag, a du, new Range or RangeBuilder
 * objects, DEFAULT_INSTANCE and a lazily made parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Range extends bk<Range, RangeBuilder> implements dh {
    public static final Range DEFAULT_INSTANCE;
    private static volatile dp<Range> PARSER;
    public int maxValue;
    public int minValue;

    static {
        // The default is built once, during class initialization, and put in bk.ag_2 keyed by
        // Range.class.
        Range defaultInstance = new Range();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Range.class, defaultInstance);
    }

    private Range() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Range();
            case 4:
                return new RangeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Range> parser = PARSER;
                if (parser == null) {
                    synchronized (Range.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Method values of 8 and up, or below 0, end here.
                throw new UnsupportedOperationException();
        }
    }
}
