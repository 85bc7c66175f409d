/*
 * Keeps one shared PlaceEntityResponse whose places field starts from com.google.ag.dt.b, and
 * through one switch returns new instances, builders, the default, or a PARSER object built once.
 */
package com.google.serverapi.proto.messages;

public final class PlaceEntityResponse extends com.google.ag.bk<PlaceEntityResponse, PlaceEntityResponseBuilder> implements com.google.ag.dh {
    public static final PlaceEntityResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceEntityResponse> PARSER;
    /**
     * Initialized on every construction, including the one in the static block and the one in case
     * 3, through an unchecked raw cast to com.google.ag.ce.
     */
    public com.google.ag.ce<Object> places = (com.google.ag.ce) com.google.ag.dt.b;

    private PlaceEntityResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The request number minus one picks the case; request 6 returns the DEFAULT_INSTANCE
        // reference itself, not a new instance.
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
                result = new PlaceEntityResponse();
                break;
            case 4:
                result = new PlaceEntityResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceEntityResponse.class) {
                        result = PARSER;
                        // Checked again under the class lock so that concurrent first calls store
                        // and return one object.
                        if (result == null) {
                            com.google.ag.bm<PlaceEntityResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceEntityResponse instance = new PlaceEntityResponse();
        DEFAULT_INSTANCE = instance;
        // Puts the default into com.google.ag.bk.ag_2 under PlaceEntityResponse.class.
        com.google.ag.bk.ag_2.put(PlaceEntityResponse.class, instance);
    }
}
