/*
 * Message type with public display, scale and zoom fields, whose a method answers the runtime's
 * numbered requests with constants, new TileRequest or TileRequestBuilder objects, the shared
 * DEFAULT_INSTANCE or a bm parser built on first use. The static block creates DEFAULT_INSTANCE
 * and passes it with the class to bk.ag_2.put.
 */
package com.google.au.proto.nearby;

public final class TileRequest extends com.google.ag.bk<TileRequest, TileRequestBuilder> implements com.google.ag.dh {
    public static final TileRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TileRequest> PARSER;
    public int bitField0;
    public com.google.maps.proto.DisplayOptions displayOptions;
    public int scale;
    public int zoom;

    private TileRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 stops here, before the switch; throwing null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting down by one maps request 7 to case 6, and anything from 8 up or below 0 to the
        // default; arg is never read.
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
                result = new TileRequest();
                break;
            case 4:
                result = new TileRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second check under the class lock lets just one of two racing threads
                    // build the parser, and the volatile PARSER then hands that parser to later
                    // readers without locking.
                    synchronized (TileRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TileRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TileRequest instance = new TileRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TileRequest.class, instance);
    }
}
