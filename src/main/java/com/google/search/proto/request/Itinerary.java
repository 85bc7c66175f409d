package com.google.search.proto.request;

/**
 * Message type holding a TypedLabel reference and an int of presence bits. Its one default
 * instance is published as both DEFAULT_INSTANCE and defaultInstance and registered when the class
 * initializes. The method a maps runtime request numbers to fixed results, including new Itinerary
 * and ItineraryBuilder objects and a parser made once.
 */
public final class Itinerary extends com.google.ag.bk<Itinerary, ItineraryBuilder> implements com.google.ag.dh {
    public static final Itinerary DEFAULT_INSTANCE;
    /**
     * The same object as DEFAULT_INSTANCE, set in the same static initializer.
     */
    public static final Itinerary defaultInstance;
    private static volatile com.google.ag.dp<Itinerary> PARSER;
    /**
     * label starts null and presenceBits starts at 0 in every new instance.
     */
    public com.google.maps.proto.TypedLabel label;
    public int presenceBits;

    private Itinerary() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case and throws a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n runs case n - 1. For example, request 5 returns a new ItineraryBuilder, and
        // requests above 7 or below 0 throw.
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
                result = new Itinerary();
                break;
            case 4:
                result = new ItineraryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // A lock-free fast path once PARSER is set; the recheck under the class lock keeps
                // racing first callers from each creating a parser.
                result = PARSER;
                if (result == null) {
                    synchronized (Itinerary.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Itinerary> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Itinerary instance = new Itinerary();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(Itinerary.class, instance);
    }
}
