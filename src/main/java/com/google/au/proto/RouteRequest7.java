/*
 * Holds an origin, a destination, a departure, constraints, preferences and an avoidTolls flag,
 * and serves requests through the numbered dispatch method a. Its memoizedIsInitialized byte
 * starts at 2; case 1 sets it according to whether arg is null, and case 0 reports it.
 * DEFAULT_INSTANCE is registered in ag_2 at class initialization and is also exposed as the static
 * field a.
 */
package com.google.au.proto;

public final class RouteRequest7 extends com.google.ag.bk<RouteRequest7, RouteRequestBuilder7> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<RouteRequest7> PARSER;

    public static final RouteRequest7 DEFAULT_INSTANCE = new RouteRequest7();

    static
    {
        ag_2.put(RouteRequest7.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public boolean avoidTolls;
    public com.google.maps.proto.BoundsMessage constraints;
    public com.google.maps.proto.RangeMessage departure;
    public com.google.maps.proto.Address2 destination;
    private byte memoizedIsInitialized;
    public com.google.maps.proto.UserActionEvent origin;
    /**
     * Nested RoutePreferences2 message; like the other message fields, it starts null.
     */
    public RoutePreferences2 preferences;

    private RouteRequest7()
    {
        this.memoizedIsInitialized = 2;
        return;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte initialized;
                // Example: case 1 with a null arg stores 0, so the next case 0 returns Byte 0.
                // Until case 1 runs, case 0 returns Byte 2.
                if (arg == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                return new com.google.ag.du(RouteRequest7.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "" });
            case 3:
                return new RouteRequest7();
            case 4:
                return new RouteRequestBuilder7();
            case 5:
                return RouteRequest7.DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field without locking; the lock is taken only while the field
                // is still null.
                Object parser = RouteRequest7.PARSER;
                if (parser == null) {
                    synchronized (RouteRequest7.class) {
                        parser = RouteRequest7.PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(RouteRequest7.DEFAULT_INSTANCE);
                            parser = newParser;
                            RouteRequest7.PARSER = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    /** The default instance under the short name that callers use. */
    public static final RouteRequest7 a = DEFAULT_INSTANCE;
}
