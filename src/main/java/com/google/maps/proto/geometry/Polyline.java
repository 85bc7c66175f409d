/*
 * Holds two list fields initialized from dt.b, plus the dispatch method. That method serves the
 * default instance registered at class load, new instances, builders, du objects and a parser made
 * once on demand.
 */
package com.google.maps.proto.geometry;

public final class Polyline extends com.google.ag.bk<Polyline, PolylineBuilder> implements com.google.ag.dh {
    public static final Polyline DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Polyline> PARSER;
    /**
     * Both fields read dt.b at construction and cast it through the raw ce type, an unchecked
     * conversion to ce<Object>.
     */
    public com.google.ag.ce<Object> latE7Deltas = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> lngE7Deltas = (com.google.ag.ce) com.google.ag.dt.b;

    private Polyline() {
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
                result = new Polyline();
                break;
            case 4:
                // Request 5 returns a new PolylineBuilder, whose constructor receives
                // DEFAULT_INSTANCE.
                result = new PolylineBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Polyline.class) {
                        result = PARSER;
                        if (result == null) {
                            // Made from DEFAULT_INSTANCE under the class lock, so at most one
                            // parser exists and later requests 7 reuse it.
                            com.google.ag.bm<Polyline> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Polyline instance = new Polyline();
        // The field and the bk.ag_2 entry below hold the same object, built by the private
        // constructor.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Polyline.class, instance);
    }
}
