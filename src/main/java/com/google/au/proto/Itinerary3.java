/*
 * Holds the ints index and limit and a Route2 reference, and answers method a for ids 1 to 7. Its
 * du array carries the TransportMode verifier, which accepts only the numbers 0, 1, 2 and 100.
 */
package com.google.au.proto;

public final class Itinerary3 extends com.google.ag.bk<Itinerary3,ItineraryBuilder3> implements com.google.ag.dh {
    public static final Itinerary3 DEFAULT_INSTANCE = new Itinerary3();
    private static volatile com.google.ag.dp<Itinerary3> PARSER;
    public int index;
    public Route2 route;
    public int limit;

    /**
     * The constructor assigns nothing, so index and limit stay 0 and route stays null until set.
     */
    private Itinerary3() {
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The verifier sits between the string entries, so rejecting a number depends on
                // TransportMode.forNumber returning 0 for it.
                return new com.google.ag.du(Itinerary3.DEFAULT_INSTANCE, "", new Object[] { "", "", TransportMode.internalGetVerifier(), "" });
            }
            case 3: {
                return new Itinerary3();
            }
            case 4: {
                return new ItineraryBuilder3();
            }
            case 5: {
                return Itinerary3.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile read skips the lock after the first call, and the locked recheck
                // keeps creation to one parser.
                if (Itinerary3.PARSER == null) {
                    synchronized (Itinerary3.class) {
                        if (Itinerary3.PARSER == null) {
                            Itinerary3.PARSER = new com.google.ag.bm(Itinerary3.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Itinerary3.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Itinerary3.class, Itinerary3.DEFAULT_INSTANCE);
    }
}
