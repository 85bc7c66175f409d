/*
 * Defines a message type with an int bitField0, a PlaceCollection reference and three int fields,
 * dismissed, segment and status, on the bk base class. Class initialization creates
 * DEFAULT_INSTANCE and puts it into bk.ag_2 under PlaceEdit.class; PlaceEditBuilder starts from
 * that instance. Method a maps numbered requests to instances, builders, the default or a shared,
 * lazily made parser.
 */
package com.google.maps.proto;

public final class PlaceEdit extends com.google.ag.bk<PlaceEdit, PlaceEditBuilder> implements com.google.ag.dh {
    public static final PlaceEdit DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceEdit> PARSER;
    public int bitField0;
    public com.google.maps.proto.PlaceCollection collection;
    public int dismissed;
    public int segment;
    public int status;

    /**
     * Sets nothing, so new instances have a null collection and all int fields at 0.
     */
    private PlaceEdit() {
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
                result = new PlaceEdit();
                break;
            case 4:
                result = new PlaceEditBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceEdit.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceEdit> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is assigned before the put, so the field and the bk.ag_2 entry hold one
        // and the same object.
        PlaceEdit instance = new PlaceEdit();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceEdit.class, instance);
    }
}
