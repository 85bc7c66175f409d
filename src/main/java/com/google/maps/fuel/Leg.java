/*
 * Holds a StepList start, a StopList end and four ints, and answers the base class through a by
 * mapping i - 1 to an operation. The operations return a constant initialized byte, a six-entry
 * field table, a new Leg or LegBuilder, DEFAULT_INSTANCE, or the shared parser. Ordinal 0 and any
 * ordinal outside 1 to 7 throw.
 */
package com.google.maps.fuel;

public final class Leg extends com.google.ag.bk<Leg, LegBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Leg> PARSER;
    /**
     * Built when Leg is initialized. The static block at the end then registers this same object
     * under Leg.class.
     */
    public static final Leg DEFAULT_INSTANCE = new Leg();
    public StepList start;
    public StopList end;
    public int distance;
    public int duration;
    public int stepCount;
    public int mode;

    private Leg() {
    }

    // Runs the generated-message operation selected by the ordinal.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new Leg();
            case 4:
                return new LegBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local, so the null check and the return use the same
                // value even if another thread stores a parser in between.
                com.google.ag.dp<Leg> parser = PARSER;
                if (parser == null) {
                    synchronized (Leg.class) {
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
        com.google.ag.bk.ag_2.put(Leg.class, DEFAULT_INSTANCE);
    }
}
