/*
 * Defines Route3, which declares no fields of its own: method a maps request numbers to a fresh
 * Route3, a fresh Route3Builder, the default instance or a cached parser. The static block creates
 * the default and puts it into ag_2 keyed by Route3.class before any builder can read it.
 */
package com.google.maps.proto;

public final class Route3 extends com.google.ag.bk<Route3, Route3Builder> implements com.google.ag.dh {
    public static final Route3 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Route3> PARSER;

    private Route3() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers shift down by one, so request 4 hits case 3 and request 7 hits the
        // parser case; anything outside 1 to 7 throws.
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
                result = new Route3();
                break;
            case 4:
                result = new Route3Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Lock and re-read so that racing first callers share a single parser.
                    synchronized (Route3.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Route3> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Route3 instance = new Route3();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Route3.class, instance);
    }
}
