/*
 * Holds a payload, two list values and a version in public fields. The a() method maps an
 * operation index to a constant, a fresh Leg or LegBuilder, the shared DEFAULT_INSTANCE or one
 * lazily built parser. Route refers to a Leg through its origin field.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cc;
import com.google.ag.ct;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Leg extends bk<Leg, LegBuilder> implements dh {
    public static final Leg DEFAULT_INSTANCE;
    private static volatile dp<Leg> PARSER;
    public q payload;
    public cc pointList;
    public cc idList;
    public int version;

    static {
        Leg leg = new Leg();
        DEFAULT_INSTANCE = leg;
        bk.ag_2.put(Leg.class, leg);
    }

    /**
     * pointList and idList both start as the same ct.b reference and payload as q.a, so new
     * instances share these starting values; version starts at 0.
     */
    private Leg() {
        payload = q.a;
        pointList = ct.b;
        idList = ct.b;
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
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Leg();
            case 4:
                return new LegBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Leg> parser = PARSER;
                if (parser == null) {
                    synchronized (Leg.class) {
                        parser = PARSER;
                        // Checked again under the lock because another thread may have created the
                        // parser between the first read and entering the block; without this check
                        // two parsers could be built and one overwritten.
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
