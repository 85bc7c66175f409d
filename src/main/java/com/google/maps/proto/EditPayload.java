/*
 * Declares the EditPayload message: an int flags and two PlaceCollection references,
 * placeCollection and places, which stay null until assigned. One instance made at class load
 * serves as both DEFAULT_INSTANCE and defaultInstance and is registered under the class; a answers
 * numbered requests with it, new instances, builders or a shared parser.
 */
package com.google.maps.proto;

public final class EditPayload extends com.google.ag.bk<EditPayload, EditPayloadBuilder> implements com.google.ag.dh {
    public static final EditPayload DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, assigned in the static block.
     */
    public static final EditPayload defaultInstance;
    private static volatile com.google.ag.dp<EditPayload> PARSER;
    public int flags;
    public com.google.maps.proto.PlaceCollection placeCollection;
    public com.google.maps.proto.PlaceCollection places;

    private EditPayload() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 4 becomes case 3 and returns a new EditPayload with both references
        // null.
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
                result = new EditPayload();
                break;
            case 4:
                result = new EditPayloadBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The parser is created lazily under the class lock; the inner null check stops a
                // second thread from replacing one already stored.
                result = PARSER;
                if (result == null) {
                    synchronized (EditPayload.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EditPayload> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EditPayload instance = new EditPayload();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(EditPayload.class, instance);
    }
}
