/*
 * Holds an hour, a minute and a second as public ints, all starting at 0. The a() method maps an
 * operation index to a constant, a fresh Time2, a TimeBuilder, the shared DEFAULT_INSTANCE or one
 * lazily made parser. Step and Timing each hold one of these.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Paired with TimeBuilder rather than a builder named after Time2, as the type parameters and case
 * 4 show.
 */
public final class Time2 extends bk<Time2, TimeBuilder> implements dh {
    public static final Time2 DEFAULT_INSTANCE;
    private static volatile dp<Time2> PARSER;
    public int hour;
    public int minute;
    public int second;

    static {
        Time2 time = new Time2();
        DEFAULT_INSTANCE = time;
        bk.ag_2.put(Time2.class, time);
    }

    private Time2() {
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // The switch works on the index minus one: 1 gives the byte constant, 2 gives null, 3 a du
        // object, 4 a new Time2, 5 a TimeBuilder, 6 DEFAULT_INSTANCE and 7 the parser.
        int method = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Time2();
            case 4:
                return new TimeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Time2> parser = PARSER;
                if (parser == null) {
                    synchronized (Time2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
