/*
 * Defines a message type with one DEFAULT_INSTANCE, created and registered in
 * com.google.ag.bk.ag_2 at class load. Requests numbered 1 to 7 through a hand out new instances,
 * builders, the default instance or a parser made once and shared. Each instance also carries
 * public fields: an int and references to PlaceDetails, RouteDetails and TransitRequest2 messages.
 * The constructor leaves these at zero and null.
 */
package com.google.au.proto;

public final class Suggestion extends com.google.ag.bk<Suggestion, SuggestionBuilder> implements com.google.ag.dh {
    public static final Suggestion DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Suggestion> PARSER;
    /**
     * The private constructor leaves this at 0 on every instance, including DEFAULT_INSTANCE.
     */
    public int bitField0;
    public com.google.maps.routing2.PlaceDetails placeDetails;
    public com.google.au.proto.RouteDetails routeDetails;
    public com.google.au.proto.TransitRequest2 transitRequest;

    private Suggestion() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null makes request 0 raise a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 6 becomes case 5 and returns DEFAULT_INSTANCE, whose public fields stay null and
        // zero. Requests past 7 throw UnsupportedOperationException.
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
                result = new Suggestion();
                break;
            case 4:
                result = new SuggestionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The double-checked read under the class lock ensures only one com.google.ag.bm
                // is created even when threads race here.
                result = PARSER;
                if (result == null) {
                    synchronized (Suggestion.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Suggestion> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Suggestion instance = new Suggestion();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Suggestion.class, instance);
    }
}
