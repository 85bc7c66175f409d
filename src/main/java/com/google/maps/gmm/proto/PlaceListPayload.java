/*
 * Holds a title, a places list and several int fields, and answers the runtime's requests in a,
 * including new payloads, new PlaceListPayloadBuilder objects and one shared parser. Its static
 * initializer sets DEFAULT_INSTANCE and registers it in bk.ag_2 before any builder can read it.
 */
package com.google.maps.gmm.proto;

public final class PlaceListPayload extends com.google.ag.bk<PlaceListPayload, PlaceListPayloadBuilder> implements com.google.ag.dh {
    public static final PlaceListPayload DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceListPayload> PARSER;
    public int detail;
    public int flags;
    public int loggingData;
    /**
     * Starts out pointing at whatever dt.b holds, through an unchecked cast, rather than at a list
     * of its own.
     */
    public com.google.ag.ce<Object> places = (com.google.ag.ce) com.google.ag.dt.b;
    public String title = "";

    private PlaceListPayload() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifts the request down by one, so request 7 reaches case 6, while request 8 or above,
        // or any negative one, reaches default and throws.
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
                result = new PlaceListPayload();
                break;
            case 4:
                result = new PlaceListPayloadBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Fast path without locking once the parser exists; only the first callers contend
                // for the class lock.
                if (result == null) {
                    synchronized (PlaceListPayload.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceListPayload> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceListPayload instance = new PlaceListPayload();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceListPayload.class, instance);
    }
}
