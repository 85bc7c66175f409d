/*
 * Interval holds a flags int and two long fields, start and end, and serves coded requests through
 * a: a constant 1, null, a du built from DEFAULT_INSTANCE, a fresh Interval, an IntervalBuilder,
 * the default instance, or the shared PARSER value.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Interval extends bk<Interval, IntervalBuilder> implements dh {
    public static final Interval DEFAULT_INSTANCE = new Interval();
    private static volatile dp<Interval> PARSER;
    public int flags;
    public long start;
    public long end;

    /**
     * All three fields keep their Java default of zero.
     */
    private Interval() {
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Interval();
            case 4:
                return new IntervalBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Interval> parser = PARSER;
                if (parser == null) {
                    synchronized (Interval.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already built when it is
        // put into bk.ag_2 here.
        bk.ag_2.put(Interval.class, DEFAULT_INSTANCE);
    }
}
