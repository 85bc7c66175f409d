/*
 * Batch2 is a message holding a repeated samples_ field of RouteDetails, with one DEFAULT_INSTANCE
 * built at class load and registered in bk.ag_2. Its hook a switches on an operation index to do
 * one of these: read or set initialized, build a du, create an instance or a BatchBuilder2, or
 * return a cached parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Batch2 extends bk<Batch2, BatchBuilder2> implements dh {
    public static final Batch2 DEFAULT_INSTANCE;
    private static volatile dp<Batch2> parser;
    public ce<RouteDetails> samples_ = (ce<RouteDetails>) (ce) dt.b;
    /**
     * Starts at 2; case 1 of the hook overwrites it with 1 for a non-null arg or with 0 for null.
     */
    private byte initialized = 2;

    static {
        Batch2 defaultInstance = new Batch2();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Batch2.class, defaultInstance);
    }

    private Batch2() {
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Batch2> parser2;
        // Indexes start at 1: a(1, x) reaches case 0 and a(7, x) reaches case 6, while 0 or 8 fall
        // to the default and throw.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                byte initializedBoolean = arg != null ? (byte) 1 : 0;
                this.initialized = initializedBoolean;
                return null;
            case 2:
                Object[] objects = {"", RouteDetails.class};
                Batch2 defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objects);
            case 3:
                return new Batch2();
            case 4:
                return new BatchBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the lock is taken only while parser is still null, and
                // the re-read inside it stops two threads from each making a bm.
                dp<Batch2> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                synchronized (Batch2.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new bm<>(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
