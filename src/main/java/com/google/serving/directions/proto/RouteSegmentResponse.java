/*
 * Defines a message type with two public fields, flags and segmentInfo, whose behaviour lies in
 * the dispatch method a. For each request number, a returns the byte 1, null, a new du object, a
 * fresh RouteSegmentResponse, a new RouteSegmentResponseBuilder, DEFAULT_INSTANCE or a parser made
 * once and then reused. The static block builds DEFAULT_INSTANCE when the class loads and
 * registers it under RouteSegmentResponse.class.
 */
package com.google.serving.directions.proto;

public final class RouteSegmentResponse extends com.google.ag.bk<RouteSegmentResponse, RouteSegmentResponseBuilder> implements com.google.ag.dh {
    public static final RouteSegmentResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteSegmentResponse> PARSER;
    /**
     * flags starts at 0 and segmentInfo at null in every new instance, since the private
     * constructor sets nothing.
     */
    public int flags;
    public com.google.au.proto.TransitSearchResult segmentInfo;

    private RouteSegmentResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, so request 0 is refused.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n-1: request 6 returns DEFAULT_INSTANCE and request 7 the parser.
        // Request 8 or more, or a negative number, throws UnsupportedOperationException.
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
                result = new RouteSegmentResponse();
                break;
            case 4:
                result = new RouteSegmentResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the volatile PARSER: the unlocked read is enough once
                // a parser exists, and the re-check under the lock keeps a second parser from
                // being stored.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteSegmentResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteSegmentResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load, filling DEFAULT_INSTANCE and recording it through the put on
        // bk.ag_2 keyed by RouteSegmentResponse.class.
        RouteSegmentResponse instance = new RouteSegmentResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteSegmentResponse.class, instance);
    }
}
