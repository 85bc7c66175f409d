/*
 * Holds eight public fields, six typed by other classes of this package and two ints, and answers
 * the base class through a, which switches on i - 1. The cases return a constant initialized byte,
 * a field table, a new Directions or DirectionsBuilder, DEFAULT_INSTANCE, or a parser that is
 * created on first request and then reused. DEFAULT_INSTANCE is built before the static block
 * runs, so the block registers a finished object under Directions.class.
 */
package com.google.maps.fuel;

public final class Directions extends com.google.ag.bk<Directions, DirectionsBuilder> implements com.google.ag.dh {
    public static final Directions DEFAULT_INSTANCE = new Directions();
    /**
     * Volatile, so a parser stored under the lock by one thread is seen fully built by threads
     * that read it without locking.
     */
    private static volatile com.google.ag.dp<Directions> PARSER;
    public StopList ride;
    public NamedEntity drive;
    public EntityList transit;
    public int flags;
    public RouteSegment walk;
    public StepList route;
    public Leg leg;
    public int version;

    private Directions() {
    }

    // Runs the generated-message operation selected by the ordinal.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        // Ordinal 0 has no operation. Here throw null raises a NullPointerException before the
        // switch is reached.
        if (i == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", Descriptors.internalGetVerifier()});
            case 3:
                return new Directions();
            case 4:
                return new DirectionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is read once without the lock and again under the
                // class lock, so at most one parser is created even when threads race here.
                com.google.ag.dp<Directions> parser = PARSER;
                if (parser == null) {
                    synchronized (Directions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Directions.class, DEFAULT_INSTANCE);
    }
}
