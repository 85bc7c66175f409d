/*
 * Holds a nested entity message, an int fieldFlags and a text title, and routes method a's
 * numbered requests through one switch. The request minus one picks the case, and each case
 * returns a new object, a shared one or a lazily made parser.
 */
package com.google.places.proto.details;

public final class PlaceAction extends com.google.ag.bk<PlaceAction, PlaceActionBuilder> implements com.google.ag.dh {
    public static final PlaceAction DEFAULT_INSTANCE;
    /**
     * Null until the first request 7; later requests return the same bm without locking.
     */
    private static volatile com.google.ag.dp<PlaceAction> PARSER;
    public com.google.au.proto.PlaceEntity2 entity;
    public int fieldFlags;
    public String title = "";

    private PlaceAction() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null raises NullPointerException for request 0.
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
                result = new PlaceAction();
                break;
            case 4:
                // A fresh PlaceActionBuilder per request, whose constructor starts from
                // DEFAULT_INSTANCE.
                result = new PlaceActionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceAction.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceAction> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The private constructor makes this block the only place besides request 4 that creates a
        // PlaceAction.
        PlaceAction instance = new PlaceAction();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceAction.class, instance);
    }
}
