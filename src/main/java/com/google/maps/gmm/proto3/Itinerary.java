/*
 * Itinerary holds a list of Leg, a signature of type q, a long timestamp and an int version, and
 * answers numbered requests through a like its sibling types. Its du for request 3 lists Leg.class
 * among empty strings, which is its only link to another type. Request 1 always yields the byte 1.
 */
package com.google.maps.gmm.proto3;

public final class Itinerary extends com.google.ag.bk<Itinerary, ItineraryBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Itinerary> PARSER;
    public static final Itinerary DEFAULT_INSTANCE = new Itinerary();
    public com.google.ag.ce<Leg> legs;
    public com.google.ag.q signature;
    public long timestamp;
    public int version;

    private Itinerary() {
        // The raw cast lets dt.b be stored as a ce of Leg; together with the next line, neither
        // reference field starts null.
        legs = (com.google.ag.ce) com.google.ag.dt.b;
        signature = com.google.ag.q.a;
    }

    static {
        com.google.ag.bk.ag_2.put(Itinerary.class, DEFAULT_INSTANCE);
    }

    // Handles the message runtime's requests, selected by method.
    @Override
    protected final Object a(int method, Object object) {
        Object o;
        switch (method - 1) {
            case 0: {
                // Unlike Directions, this class keeps no state here: request 1 returns 1 every
                // time and request 2 changes nothing.
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                o = new com.google.ag.du(Itinerary.DEFAULT_INSTANCE, "", new Object[]{"", "", Leg.class, "", ""});
                break;
            }
            case 3: {
                o = new Itinerary();
                break;
            }
            case 4: {
                o = new ItineraryBuilder();
                break;
            }
            case 5: {
                o = Itinerary.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = Itinerary.PARSER;
                if (o == null) {
                    synchronized (Itinerary.class) {
                        o = Itinerary.PARSER;
                        if (o == null) {
                            com.google.ag.bm reader = new com.google.ag.bm<>(Itinerary.DEFAULT_INSTANCE);
                            o = reader;
                            Itinerary.PARSER = reader;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return o;
    }
}
