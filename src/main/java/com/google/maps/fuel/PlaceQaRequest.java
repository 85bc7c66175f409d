/*
 * Defines a message class with no instance fields whose method a returns, by request number, a
 * byte flag, null, a new du object, a new instance, a new PlaceQaRequestBuilder, DEFAULT_INSTANCE,
 * or an object created once and cached in PARSER. Class initialization builds DEFAULT_INSTANCE and
 * stores it in bk.ag_2.
 */
package com.google.maps.fuel;

public final class PlaceQaRequest extends com.google.ag.bk<PlaceQaRequest, PlaceQaRequestBuilder> implements com.google.ag.dh {
    public static final PlaceQaRequest DEFAULT_INSTANCE;
    /**
     * First set by request 7; volatile so readers outside the lock see a complete object.
     */
    private static volatile com.google.ag.dp<PlaceQaRequest> PARSER;

    private PlaceQaRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws null, which Java turns into a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 3 maps to case 2, request 7 to case 6; numbers outside 1 to 7 throw.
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
                result = new PlaceQaRequest();
                break;
            case 4:
                result = new PlaceQaRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked: the second read under the lock prevents creating a second
                    // object.
                    synchronized (PlaceQaRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceQaRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceQaRequest instance = new PlaceQaRequest();
        DEFAULT_INSTANCE = instance;
        // The registry entry and DEFAULT_INSTANCE are one object.
        com.google.ag.bk.ag_2.put(PlaceQaRequest.class, instance);
    }
}
