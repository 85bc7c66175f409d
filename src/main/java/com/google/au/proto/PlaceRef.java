/*
 * Message type holding an int and one string field, with all behaviour in the dispatch method
 * a(int, Object). Request numbers are shifted down by one onto seven cases, which return a fixed
 * byte, a null, a com.google.ag.du for the default instance, a new instance, a new builder, the
 * default instance, or the lazily made parser.
 */
package com.google.au.proto;

public final class PlaceRef extends com.google.ag.bk<PlaceRef, PlaceRefBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceRef> PARSER;
    public static final PlaceRef DEFAULT_INSTANCE = new PlaceRef();
    public int flags;
    public String placeId_ = "";

    static {
        com.google.ag.bk.ag_2.put(PlaceRef.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new objects come only from the DEFAULT_INSTANCE initializer and request 4.
     */
    private PlaceRef() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        // Request 0 fails with a NullPointerException from throw null.
        if (method == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] objects = {"", ""};
                    PlaceRef defaultInstance = PlaceRef.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance, "", objects);
                    break;
                }
            case 3:
                result = new PlaceRef();
                break;
            case 4:
                result = new PlaceRefBuilder();
                break;
            case 5:
                result = PlaceRef.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on PlaceRef.class and checking PARSER again keeps two racing threads
                    // from each making a parser.
                    synchronized (PlaceRef.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceRef.DEFAULT_INSTANCE);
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
}
