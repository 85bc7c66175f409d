/*
 * Holds a list of Point2 entries in points. Its base class reaches it only through the int-coded
 * dispatcher a, which hands out the shared defaultInstance, new Batch and BatchBuilder objects, a
 * du built from defaultInstance, and a parser created once on demand.
 */
package com.google.maps.gmm.proto3;

public final class Batch extends com.google.ag.bk<Batch, BatchBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Batch> parser;
    public static final Batch defaultInstance = new Batch();
    public com.google.ag.ce<Point2> points = (com.google.ag.ce<Point2>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        // Static initializers run in text order, so defaultInstance is already set when it is
        // stored under Batch.class.
        com.google.ag.bk.ag_2.put(Batch.class, defaultInstance);
    }

    private Batch() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        // Codes shift down by one: code 4 gives case 3, a new Batch, and code 7 gives the parser;
        // codes above 7 or below 0 throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", Point2.class};
                result = new com.google.ag.du(defaultInstance, "", objects);
                return result;
            case 3:
                return new Batch();
            case 4:
                return new BatchBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Batch.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
