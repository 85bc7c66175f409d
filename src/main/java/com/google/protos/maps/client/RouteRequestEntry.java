/*
 * Keeps one empty RouteRequestEntry, built at class load, and answers numbered requests with it,
 * with fresh instances, builders or a parser made once on demand. Its three public fields keep
 * Java defaults until assigned.
 */
package com.google.protos.maps.client;

public final class RouteRequestEntry extends com.google.ag.bk<RouteRequestEntry, RouteRequestEntryBuilder> implements com.google.ag.dh {
    public static final RouteRequestEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteRequestEntry> PARSER;
    /**
     * Starts at 0 because the constructor sets nothing.
     */
    public int bitField0_;
    /**
     * Starts at 0 as well in every new instance.
     */
    public int modeCode_;
    /**
     * Null in new instances and in DEFAULT_INSTANCE unless assigned.
     */
    public com.google.au.proto.RouteRequest4 routeRequest_;

    private RouteRequestEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Number 0 ends in a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map onto cases 0 to 6; anything else throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new RouteRequestEntry();
                break;
            case 4:
                result = new RouteRequestEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Volatile fast path, then a re-read under the class lock, so racing threads share
                // a single parser.
                if (result == null) {
                    synchronized (RouteRequestEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteRequestEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        RouteRequestEntry instance = new RouteRequestEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteRequestEntry.class, instance);
    }
}
