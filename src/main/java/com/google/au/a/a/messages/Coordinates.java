/*
 * Declares a message type with three public int fields and a method a that answers numbered
 * runtime requests. Unlike the others here, its builder type comes from another package,
 * com.google.geo.proto.common.model. The default instance, parser cache and registration in ag_2
 * follow the same pattern, with the parser built once under a class lock.
 */
package com.google.au.a.a.messages;

public final class Coordinates extends com.google.ag.bk<Coordinates, com.google.geo.proto.common.model.CoordinatesBuilder> implements com.google.ag.dh {
    public static final Coordinates DEFAULT_INSTANCE;
    /**
     * Null until a(7, x) first runs; volatile so the unlocked read sees a finished parser.
     */
    private static volatile com.google.ag.dp<Coordinates> PARSER;
    /**
     * bitField0, latitudeE6 and longitudeE6 are never written in this class, so each is 0 in
     * DEFAULT_INSTANCE and in new instances.
     */
    public int bitField0;
    public int latitudeE6;
    public int longitudeE6;

    private Coordinates() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 causes a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n-1. For example, a(5, x) reaches case 4 and returns the builder
        // from the other package.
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
                result = new Coordinates();
                break;
            case 4:
                result = new com.google.geo.proto.common.model.CoordinatesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The recheck under the class lock lets only one thread create and store the
                    // parser.
                    synchronized (Coordinates.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Coordinates> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is final and set here once, and this runs before case 5 of a can return
        // it.
        Coordinates instance = new Coordinates();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Coordinates.class, instance);
    }
}
