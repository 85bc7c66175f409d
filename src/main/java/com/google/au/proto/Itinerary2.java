/*
 * Itinerary2 holds an int flags field, a pageSize that starts at 1, and a places list of Place5
 * messages. Its dispatch method a also keeps a per-instance byte memo, which selector 2 sets and
 * selector 1 reads back. The descriptor for selector 3 lists Place5.class and the
 * JustificationType verifier among its entries.
 */
package com.google.au.proto;

public final class Itinerary2 extends com.google.ag.bk<Itinerary2, ItineraryBuilder2> implements com.google.ag.dh {
    public int flags;
    public int pageSize;
    public com.google.ag.ce<Place5> places;
    /**
     * Starts at 2; selector 2 replaces it with 1 for a non-null argument or 0 for null, so 2 shows
     * that selector 2 has not yet run on this instance.
     */
    private byte memoizedIsInitialized;
    private static volatile com.google.ag.dp<Itinerary2> PARSER;
    public static final Itinerary2 DEFAULT_INSTANCE;

    static {
        com.google.ag.bk.ag_2.put(Itinerary2.class, DEFAULT_INSTANCE = new Itinerary2());
    }

    private Itinerary2() {
        this.memoizedIsInitialized = 2;
        this.pageSize = 1;
        // places starts as the static value com.google.ag.dt.b, cast to the Place5 list type, so
        // every new instance refers to that same object until the field is reassigned.
        this.places = (com.google.ag.ce<Place5>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int method, final Object argument) {
        switch (method - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (argument != null) {
                    this.memoizedIsInitialized = 1;
                    return null;
                }
                this.memoizedIsInitialized = 0;
                return null;
            }
            case 2: {
                return new com.google.ag.du(Itinerary2.DEFAULT_INSTANCE, "", new Object[] { "", "", JustificationType.getVerifier(), "", Place5.class });
            }
            case 3: {
                return new Itinerary2();
            }
            case 4: {
                return new ItineraryBuilder2();
            }
            case 5: {
                return Itinerary2.DEFAULT_INSTANCE;
            }
            case 6: {
                Object parser = Itinerary2.PARSER;
                if (parser == null) {
                    synchronized (Itinerary2.class) {
                        parser = Itinerary2.PARSER;
                        if (parser == null) {
                            Itinerary2.PARSER = (com.google.ag.dp<Itinerary2>)(parser = new com.google.ag.bm(Itinerary2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
