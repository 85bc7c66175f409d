/*
 * Holds two public fields, place_ of type RouteDetails and segment_ of type SegmentInfo, and
 * answers requests 1 to 7 in a: the byte 1, null, a new du, a fresh RequestTarget, a
 * RequestTargetBuilder, DEFAULT_INSTANCE or a parser made once. The static initializer creates
 * DEFAULT_INSTANCE and stores it in bk.ag_2 under RequestTarget.class.
 */
package com.google.au.proto;

public final class RequestTarget extends com.google.ag.bk<RequestTarget, RequestTargetBuilder> implements com.google.ag.dh {
    public static final RequestTarget DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RequestTarget> PARSER;
    /**
     * place_ and segment_ start null in every new instance, DEFAULT_INSTANCE included; no code in
     * this class assigns them.
     */
    public com.google.au.proto.RouteDetails place_;
    public com.google.maps.geo.SegmentInfo segment_;

    private RequestTarget() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // With the shift by one, request 5 runs case 4 and returns a new RequestTargetBuilder.
        // Requests above 7 or below 0 reach default.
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
                result = new RequestTarget();
                break;
            case 4:
                result = new RequestTargetBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Taking the class lock and reading PARSER again ensures that threads racing
                    // on first use end up sharing one parser.
                    synchronized (RequestTarget.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RequestTarget> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RequestTarget instance = new RequestTarget();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RequestTarget.class, instance);
    }
}
