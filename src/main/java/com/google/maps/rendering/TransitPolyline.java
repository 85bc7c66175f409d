/*
 * Defines a message type with two list fields, appliedSegments and counterfactualSegments. Its
 * static state is a default instance made at class load and a parser made on first request. a(int,
 * Object) dispatches on the request number and never reads its Object argument.
 */
package com.google.maps.rendering;

public final class TransitPolyline extends com.google.ag.bk<TransitPolyline, TransitPolylineBuilder> implements com.google.ag.dh {
    public static final TransitPolyline DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitPolyline> PARSER;
    /**
     * Both lists start as the same static dt.b object.
     */
    public com.google.ag.ce<Object> appliedSegments = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> counterfactualSegments = (com.google.ag.ce) com.google.ag.dt.b;

    private TransitPolyline() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 1 yields the boxed byte 1, request 2 yields null and request 4
        // yields a new TransitPolyline.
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
                result = new TransitPolyline();
                break;
            case 4:
                result = new TransitPolylineBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Once a parser exists, this unsynchronized read of the volatile field returns it
                // without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (TransitPolyline.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitPolyline> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigns the final DEFAULT_INSTANCE once and records the same object in bk.ag_2 under
        // TransitPolyline.class; request 6 returns it.
        TransitPolyline instance = new TransitPolyline();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitPolyline.class, instance);
    }
}
