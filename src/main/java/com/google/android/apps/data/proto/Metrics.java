/*
 * Carries three int fields, count, size and kind, in a message object with a registered default
 * instance and a lazily built parser. It is the only type here that ties in the code tables.
 * Request 3 of its a method passes the ResultCodes and StatusCodes verifiers, whose a methods
 * accept only the numbers that the matching forNumber maps to a non-zero value.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Metrics extends com.google.ag.bk<Metrics, MetricsBuilder>
        implements dh {
    public static final Metrics DEFAULT_INSTANCE;
    private static volatile dp<Metrics> PARSER;

    public int count;
    public int size;
    public int kind;

    static {
        Metrics metrics = new Metrics();
        DEFAULT_INSTANCE = metrics;
        com.google.ag.bk.ag_2.put(Metrics.class, metrics);
    }

    private Metrics() {
    }

    @Override
    protected final Object a(int operation, Object arg) {
        dp<Metrics> parser;
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The two verifiers sit third and fifth in the array. Each getVerifier call
                // returns the same static object, so no new verifier is made per request.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ResultCodes.getVerifier(), "", StatusCodes.getVerifier()});
            case 3:
                return new Metrics();
            case 4:
                return new MetricsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built once, and the second read of PARSER inside the lock stops a
                // racing thread from replacing it.
                if ((parser = PARSER) == null) {
                    synchronized (Metrics.class) {
                        if ((parser = PARSER) == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
