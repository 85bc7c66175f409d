/*
 * Holds the ints year and month, a title string and a stops list of Stop2, and answers method a
 * for ids 1 to 7. Id 3's du array passes Stop2.class and the verifier from Flag.getVerifier along
 * with string entries.
 */
package com.google.au.proto;

public final class Trip extends com.google.ag.bk<Trip,TripBuilder> implements com.google.ag.dh {
    public static final Trip DEFAULT_INSTANCE = new Trip();
    private static volatile com.google.ag.dp<Trip> PARSER;
    public int year;
    public String title;
    public com.google.ag.ce<Stop2> stops;
    public int month;

    private Trip() {
        this.title = "";
        // stops starts as the shared dt.b value, cast unchecked through raw ce to ce<Stop2>, and
        // title starts empty.
        this.stops = (com.google.ag.ce<Stop2>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            // An id of 0 raises a NullPointerException, since that is what throwing null does.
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
                return new com.google.ag.du(Trip.DEFAULT_INSTANCE, "", new Object[] { "", "", "", Stop2.class, "", com.google.maps.proto.Flag.getVerifier() });
            }
            case 3: {
                return new Trip();
            }
            case 4: {
                return new TripBuilder();
            }
            case 5: {
                return Trip.DEFAULT_INSTANCE;
            }
            case 6: {
                if (Trip.PARSER == null) {
                    // The class lock serializes first-time creation, and the inner check skips it
                    // when another thread has already finished.
                    synchronized (Trip.class) {
                        if (Trip.PARSER == null) {
                            Trip.PARSER = new com.google.ag.bm(Trip.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Trip.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Registers Trip's default in ag_2 after DEFAULT_INSTANCE is built.
        com.google.ag.bk.ag_2.put(Trip.class, Trip.DEFAULT_INSTANCE);
    }
}
