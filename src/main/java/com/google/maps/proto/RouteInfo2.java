/*
 * Defines RouteInfo2 with an int bit field, int flags and a TipRecord tip; its builder type is
 * TransitBuilder. Method a creates instances and builders, returns the default or builds the
 * parser on first request and caches it, and the static block puts the default into ag_2 keyed by
 * RouteInfo2.class at class load.
 */
package com.google.maps.proto;

public final class RouteInfo2 extends com.google.ag.bk<RouteInfo2, TransitBuilder> implements com.google.ag.dh {
    public static final RouteInfo2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteInfo2> PARSER;
    public int bitField0;
    public int flags;
    /**
     * Null on new instances; bitField0 and flags start at 0.
     */
    public com.google.maps.proto.TipRecord tip;

    private RouteInfo2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException; requests 1 to 7 map to cases 0 to 6.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new RouteInfo2();
                break;
            case 4:
                // Returns a TransitBuilder, which the class header names as this type's builder.
                result = new TransitBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class keeps two first callers from storing two parsers.
                    synchronized (RouteInfo2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteInfo2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteInfo2 instance = new RouteInfo2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteInfo2.class, instance);
    }
}
