/*
 * Holds a FieldListResponse with one field, items, a com.google.ag.ce of
 * com.google.maps.proto.FormField values. a(int, Object) answers the runtime with a new instance,
 * a FieldListResponseBuilder, DEFAULT_INSTANCE or a PARSER made on first demand under the class
 * lock. The static block creates DEFAULT_INSTANCE and registers it before any builder can read it.
 */
package com.google.au.proto.api;

public final class FieldListResponse extends com.google.ag.bk<FieldListResponse, FieldListResponseBuilder> implements com.google.ag.dh {
    public static final FieldListResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FieldListResponse> PARSER;
    /**
     * Begins as the shared static com.google.ag.dt.b, cast to the element type, until reassigned.
     */
    public com.google.ag.ce<com.google.maps.proto.FormField> items = (com.google.ag.ce) com.google.ag.dt.b;

    private FieldListResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises NullPointerException, as throw null does.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Offset by one so request 1 is case 0; values past 7 throw UnsupportedOperationException.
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
                result = new FieldListResponse();
                break;
            case 4:
                result = new FieldListResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FieldListResponse.class) {
                        result = PARSER;
                        // Checked again inside the lock so only one PARSER is ever stored.
                        if (result == null) {
                            com.google.ag.bm<FieldListResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FieldListResponse instance = new FieldListResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FieldListResponse.class, instance);
    }
}
