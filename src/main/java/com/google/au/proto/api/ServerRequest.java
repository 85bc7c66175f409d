/*
 * Defines a message type with an int bitField and two nested geo objects, a search point and a
 * viewport. Its a() override answers requests 1 to 7 with constants, new ServerRequest or
 * ServerRequestBuilder objects, the default instance, or a lazily built parser. The static block
 * creates and registers DEFAULT_INSTANCE.
 */
package com.google.au.proto.api;

public final class ServerRequest extends com.google.ag.bk<ServerRequest, ServerRequestBuilder> implements com.google.ag.dh {
    public static final ServerRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ServerRequest> PARSER;
    /**
     * Starts at 0.
     */
    public int bitField;
    /**
     * Null on a new instance until a value is set.
     */
    public com.google.maps.geo.GeoPoint searchPoint;
    /**
     * Also null until assigned, independent of searchPoint.
     */
    public com.google.maps.geo.SegmentInfo viewport;

    private ServerRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 2 to case 1, which returns null; negative requests fall to
        // default and throw.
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
                result = new ServerRequest();
                break;
            case 4:
                result = new ServerRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ServerRequest.class) {
                        // Locked recheck keeps parser creation to one per class even under
                        // concurrent first calls.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ServerRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ServerRequest instance = new ServerRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ServerRequest.class, instance);
    }
}
