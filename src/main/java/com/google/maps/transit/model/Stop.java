/*
 * Holds a stop's code, index and kind as public ints, all starting at 0. The a() method maps an
 * operation index to a constant, a fresh Stop or StopBuilder, the shared DEFAULT_INSTANCE or one
 * lazily made parser. Journey keeps a list of stops.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Stop extends bk<Stop, StopBuilder> implements dh {
    public static final Stop DEFAULT_INSTANCE;
    private static volatile dp<Stop> PARSER;
    public int code;
    public int index;
    public int kind;

    static {
        Stop stop = new Stop();
        DEFAULT_INSTANCE = stop;
        bk.ag_2.put(Stop.class, stop);
    }

    /**
     * Private and empty, so Stop objects come only from the static block and case 3 of a().
     */
    private Stop() {
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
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
                return new Stop();
            case 4:
                return new StopBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            // Index 7 arrives here. The first caller creates a bm over DEFAULT_INSTANCE and stores
            // it in PARSER; later callers skip the lock and get that same object.
            case 6:
                dp<Stop> parser = PARSER;
                if (parser == null) {
                    synchronized (Stop.class) {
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
