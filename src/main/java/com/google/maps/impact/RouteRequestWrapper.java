/*
 * Outer message class holding a RouteRequestEnvelope in envelope plus presenceBits; its a method
 * supplies fresh objects, RouteRequestWrapperBuilder instances, the shared default and a parser
 * built once and cached in PARSER. Every fresh object, the default one too, starts with envelope
 * null and presenceBits 0.
 */
package com.google.maps.impact;

public final class RouteRequestWrapper extends com.google.ag.bk<RouteRequestWrapper, RouteRequestWrapperBuilder> implements com.google.ag.dh {
    public static final RouteRequestWrapper DEFAULT_INSTANCE;
    public static final RouteRequestWrapper defaultInstance;
    private static volatile com.google.ag.dp<RouteRequestWrapper> PARSER;
    public com.google.maps.impact.RouteRequestEnvelope envelope;
    public int presenceBits;

    private RouteRequestWrapper() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases are requests minus one: request 4 yields a new RouteRequestWrapper and request 6
        // the default; numbers past 7 or below 0 throw UnsupportedOperationException.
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
                result = new RouteRequestWrapper();
                break;
            case 4:
                result = new RouteRequestWrapperBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Once PARSER is set, this read succeeds and no thread enters the synchronized
                // block again.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteRequestWrapper.class) {
                        // Checked again under the lock, since another thread may have stored a
                        // parser after the first read.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteRequestWrapper> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteRequestWrapper instance = new RouteRequestWrapper();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        // Registers the default under RouteRequestWrapper.class in ag_2 once both fields hold it.
        com.google.ag.bk.ag_2.put(RouteRequestWrapper.class, instance);
    }
}
