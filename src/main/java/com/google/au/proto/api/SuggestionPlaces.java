/*
 * Declares a message type whose one field, places, holds a com.google.ag.ce reference, with a
 * method a that answers numbered runtime requests. Those requests yield flags, new instances, a
 * builder, the default instance, or a parser created once under a lock. The static initializer
 * creates and registers the default instance when the class loads.
 */
package com.google.au.proto.api;

public final class SuggestionPlaces extends com.google.ag.bk<SuggestionPlaces, SuggestionPlacesBuilder> implements com.google.ag.dh {
    public static final SuggestionPlaces DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SuggestionPlaces> PARSER;
    /**
     * Each new instance, the default one too, takes the object held in com.google.ag.dt.b when it
     * is built, so instances made while that field is unchanged refer to the same object.
     */
    public com.google.ag.ce<Object> places = (com.google.ag.ce) com.google.ag.dt.b;

    private SuggestionPlaces() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is not handled and throws a NullPointerException.
            throw null;
        }
        Object result;
        // Requests 1 through 7 map to cases 0 through 6; request 1 yields the byte 1.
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
                result = new SuggestionPlaces();
                break;
            case 4:
                result = new SuggestionPlacesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // A second check inside the synchronized block keeps the parser a single shared
                // object when threads race.
                if (result == null) {
                    synchronized (SuggestionPlaces.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SuggestionPlaces> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Stores and registers the default instance once, before a or the builder can use it.
        SuggestionPlaces instance = new SuggestionPlaces();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SuggestionPlaces.class, instance);
    }
}
