/*
 * Holds a MarkerPayload named timestamp and an int of flags. The overridden a(int, Object) is one
 * switch on the method number. A per-instance byte is written by case 1 and read by case 0, and
 * one PARSER object is built lazily.
 */
package com.google.maps.fuel;

import com.google.ag.bk;

public final class Waypoint2 extends bk<Waypoint2, WaypointBuilder2> implements com.google.ag.dh {
    public MarkerPayload timestamp;
    public int flags;
    /**
     * The value 2 marks that case 1 has not yet run on this instance, since case 1 only ever
     * writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public static final Waypoint2 DEFAULT_INSTANCE = new Waypoint2();
    private static volatile com.google.ag.dp<Waypoint2> PARSER;

    // Registers the default instance with the message base class.
    static {
        bk.ag_2.put(Waypoint2.class, DEFAULT_INSTANCE);
    }

    private Waypoint2() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            // Throwing null raises a NullPointerException, so method 0 never returns.
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Example: passing any non-null arg0 stores 1, after which case 0 returns 1;
                // passing null stores 0.
                boolean isInitialized = arg0 != null;
                this.memoizedIsInitialized = isInitialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Waypoint2();
            case 4:
                return new WaypointBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Waypoint2> parser = PARSER;
                if (parser == null) {
                    synchronized (Waypoint2.class) {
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
}
