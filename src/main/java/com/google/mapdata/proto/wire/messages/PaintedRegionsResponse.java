/*
 * Holds a contentType int, a regions field typed ce of Segment and a ResponseStatus, all public,
 * and serves requests through a(), which maps requests 1 to 7 onto fixed results, new objects, the
 * shared DEFAULT_INSTANCE or a lazily made parser. The static block creates DEFAULT_INSTANCE at
 * class load and registers it in bk.ag_2.
 */
package com.google.mapdata.proto.wire.messages;

public final class PaintedRegionsResponse extends com.google.ag.bk<PaintedRegionsResponse, PaintedRegionsResponseBuilder> implements com.google.ag.dh {
    public static final PaintedRegionsResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PaintedRegionsResponse> PARSER;
    public int contentType;
    /**
     * Starts as dt.b read through an unchecked raw-type cast, so instances created while dt.b is
     * unchanged all begin with that same object.
     */
    public com.google.ag.ce<com.google.maps.render.config.Segment> regions = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Null in every new instance until assigned.
     */
    public com.google.mapdata.proto.wire.messages.ResponseStatus status;

    private PaintedRegionsResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new PaintedRegionsResponse();
                break;
            case 4:
                result = new PaintedRegionsResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Second read under the class lock: if another thread stored a parser
                    // meanwhile, it is reused instead of replaced.
                    synchronized (PaintedRegionsResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PaintedRegionsResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PaintedRegionsResponse instance = new PaintedRegionsResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PaintedRegionsResponse.class, instance);
    }
}
