/*
 * Holds int x, int y and a String label that starts empty, and answers the base class through a by
 * operation number. It returns a constant initialized byte, a three-entry field table, a new
 * Waypoint or WaypointBuilder, DEFAULT_INSTANCE, or the shared parser.
 */
package com.google.maps.fuel;

public final class Waypoint extends com.google.ag.bk<Waypoint, WaypointBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Waypoint> PARSER;
    public static final Waypoint DEFAULT_INSTANCE = new Waypoint();
    public int x;
    public int y;
    public String label = "";

    private Waypoint() {
    }

    // Runs the generated-message operation selected by the ordinal.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        if (i == 0) {
            // Ordinal 0 raises a NullPointerException through throw null. Ordinals above 7 fall
            // through to the default case below.
            throw null;
        }
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Waypoint();
            case 4:
                return new WaypointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first call builds the parser under the Waypoint.class lock. Later calls
                // return it from the unlocked read.
                com.google.ag.dp<Waypoint> parser = PARSER;
                if (parser == null) {
                    synchronized (Waypoint.class) {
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
        // Registers a finished DEFAULT_INSTANCE, because its initializer ran earlier in textual
        // order.
        com.google.ag.bk.ag_2.put(Waypoint.class, DEFAULT_INSTANCE);
    }
}
