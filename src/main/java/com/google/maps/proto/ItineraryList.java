/*
 * Defines a message type holding a collection of Itinerary objects in items. Its method a serves
 * numbered runtime requests with a new ItineraryList, an ItineraryListBuilder, the shared default,
 * or a parser built on first use and then reused. The static initializer creates DEFAULT_INSTANCE
 * before any request, since the parser and builder both depend on it.
 */
package com.google.maps.proto;

public final class ItineraryList extends com.google.ag.bk<ItineraryList, ItineraryListBuilder> implements com.google.ag.dh {
    public static final ItineraryList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ItineraryList> PARSER;
    /**
     * Each new instance, DEFAULT_INSTANCE included, starts with items referring to the same
     * object, com.google.ag.dt.b, through an unchecked cast. Anything done through that shared
     * reference is therefore seen by every instance that still holds it.
     */
    public com.google.ag.ce<com.google.maps.proto.Itinerary> items = (com.google.ag.ce) com.google.ag.dt.b;

    private ItineraryList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // A request of 2 maps to case 1 and returns null, while request 1 maps to case 0 and
        // returns the byte 1.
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
                result = new ItineraryList();
                break;
            case 4:
                result = new ItineraryListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only threads that find PARSER null take the lock, and the repeated check
                    // inside it ensures a single parser is created.
                    synchronized (ItineraryList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ItineraryList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization sets DEFAULT_INSTANCE and stores it under ItineraryList.class with
        // ag_2.put.
        ItineraryList instance = new ItineraryList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ItineraryList.class, instance);
    }
}
