/*
 * Holds a version int and a routes list of Itinerary3, and answers method a for ids 1 to 7. Id 3
 * builds a du over the default instance that names Itinerary3.class, and id 7 returns a single bm
 * parser made lazily under the class lock.
 */
package com.google.au.proto;

public final class Journey2 extends com.google.ag.bk<Journey2,JourneyBuilder> implements com.google.ag.dh {
    public static final Journey2 DEFAULT_INSTANCE = new Journey2();
    private static volatile com.google.ag.dp<Journey2> PARSER;
    public com.google.ag.ce<Itinerary3> routes;
    public int version;

    private Journey2() {
        // The double cast through the raw ce type lets the shared dt.b value be stored as
        // ce<Itinerary3>, and Java leaves that cast unchecked.
        this.routes = (com.google.ag.ce<Itinerary3>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            // An id of 0 raises a NullPointerException, because Java throws one for a null throw.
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
                return new com.google.ag.du(Journey2.DEFAULT_INSTANCE, "", new Object[] { "", "", Itinerary3.class });
            }
            case 3: {
                return new Journey2();
            }
            case 4: {
                return new JourneyBuilder();
            }
            case 5: {
                return Journey2.DEFAULT_INSTANCE;
            }
            case 6: {
                if (Journey2.PARSER == null) {
                    // Locking Journey2.class means only one thread at a time can run the second
                    // check and create the parser.
                    synchronized (Journey2.class) {
                        if (Journey2.PARSER == null) {
                            Journey2.PARSER = new com.google.ag.bm(Journey2.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Journey2.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Registers the finished default in ag_2, keyed by Journey2.class.
        com.google.ag.bk.ag_2.put(Journey2.class, Journey2.DEFAULT_INSTANCE);
    }
}
