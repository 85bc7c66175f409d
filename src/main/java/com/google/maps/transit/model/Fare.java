/*
 * Keeps an amount, a details value and a currency value in public fields. The a() method maps an
 * operation index to a constant, a fresh Fare or FareBuilder, the shared DEFAULT_INSTANCE or one
 * lazily made parser. The class initializer builds DEFAULT_INSTANCE and passes it to bk.ag_2.put
 * under Fare.class before a() can be reached.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Fare extends bk<Fare, FareBuilder> implements dh {
    public static final Fare DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser stored by one thread is seen fully built by other threads; it stays
     * null until the parser is first requested.
     */
    private static volatile dp<Fare> PARSER;
    public int amount;
    public bz details;
    public q currency;

    static {
        Fare fare = new Fare();
        DEFAULT_INSTANCE = fare;
        bk.ag_2.put(Fare.class, fare);
    }

    /**
     * Private, so new Fare objects come only from the static block and case 3 of a(); amount
     * starts at 0.
     */
    private Fare() {
        currency = q.a;
        details = bs.b;
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Indexes are shifted down by one before the switch: index 7 becomes 6 and yields the
        // parser, while 8 and above reach the default branch.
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
                return new Fare();
            case 4:
                return new FareBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Fare> parser = PARSER;
                if (parser == null) {
                    synchronized (Fare.class) {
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
