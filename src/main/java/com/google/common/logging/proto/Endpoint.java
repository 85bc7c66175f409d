/*
 * Holds one record of three public int fields and answers the numbered operations of a(int,
 * Object). Those operations return the shared default instance, a fresh Endpoint, an
 * EndpointBuilder, or a parser that is created on first request and then reused. The default
 * instance is created and put into ag_2 during class initialization, so it exists before any
 * caller can reach a.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Endpoint extends bk<Endpoint, EndpointBuilder> implements dh {
    private static volatile dp<Endpoint> PARSER;
    /**
     * Declared above the static block, so it is assigned first and the put below never stores
     * null. Moving the block above this line would register null instead.
     */
    public static final Endpoint DEFAULT_INSTANCE = new Endpoint();
    public int bitField0;
    public int stopId;
    public int platformIndex;

    static {
        bk.ag_2.put(Endpoint.class, DEFAULT_INSTANCE);
    }

    private Endpoint() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        // Operation codes start at 1. For example, a(1, x) reaches case 0 and returns 1, a(7, x)
        // reaches case 6 and returns the parser, and any code outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Endpoint();
            case 4:
                return new EndpointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once the parser exists. The second read inside
                // the lock keeps two first callers from each creating their own parser.
                dp<Endpoint> parser = PARSER;
                if (parser == null) {
                    synchronized (Endpoint.class) {
                        parser = PARSER;
                        if (parser == null) {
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
