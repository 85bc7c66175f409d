/*
 * Holds a route message with timing, weight, place, mode, start and end legs, repeated steps,
 * several text fields, extra bytes, and a memoized initialization flag. The dispatch method reads
 * or stores that flag and builds a com.google.ag.du naming Leg.class. It also creates instances
 * and builders, returns the default instance put into com.google.ag.bk.ag_2 at load time, or
 * creates one shared PARSER object lazily.
 */
package com.google.maps.routing2;

public final class RouteMessage extends com.google.ag.bk<RouteMessage, RouteMessageBuilder> implements com.google.ag.dh {
    public static final RouteMessage defaultInstance = new RouteMessage();
    private volatile static com.google.ag.dp<RouteMessage> PARSER = null;
    /**
     * Holds 2 until case 1 runs, then 0 or 1 depending on whether the argument was null.
     */
    private byte memoizedIsInitialized = 2;
    public Category timing;
    public double weight;
    public com.google.maps.proto.entity.types.LatLng2 category;
    public boolean enabled;
    public PlaceRef place;
    public int mode;
    public Leg start;
    public Leg end;
    /**
     * Starts as the shared com.google.ag.dt.b value, cast through the raw type to fit the typed
     * field.
     */
    public com.google.ag.ce<Leg> steps = (com.google.ag.ce<Leg>) (com.google.ag.ce) com.google.ag.dt.b;
    public double ratio;
    /**
     * The text fields default to the empty string, so a fresh instance, the default included,
     * holds no null strings.
     */
    public String label = "";
    public String name = "";
    public String address = "";
    public String phone = "";
    public String website = "";
    public String hint = "";
    public String summary = "";
    public String tag = "";
    public com.google.ag.q extras = com.google.ag.q.a;

    static {
        com.google.ag.bk.ag_2.put(RouteMessage.class, RouteMessage.defaultInstance);
    }

    private RouteMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int initialized = 0;
        com.google.ag.dp parser = null;
        // Index 0 raises NullPointerException via throw null. Index i runs case i - 1, so a(1, x)
        // returns the flag and a(7, x) returns the PARSER object.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                Byte memoized = Byte.valueOf(this.memoizedIsInitialized);
                return memoized;
            case 1:
                if (obj != null) {
                    initialized = 1;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return new com.google.ag.du(
                        RouteMessage.defaultInstance,
                        "",
                        new Object[]{"", "", "", "", "", "", "", "", "", Leg.class,
                                "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new RouteMessage();
            case 4:
                return new RouteMessageBuilder();
            case 5:
                return RouteMessage.defaultInstance;
            case 6:
                com.google.ag.dp<RouteMessage> current = RouteMessage.PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (RouteMessage.class) {
                    parser = RouteMessage.PARSER;
                    if (parser == null) {
                        parser = new com.google.ag.bm<>(RouteMessage.defaultInstance);
                        RouteMessage.PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final RouteMessage DEFAULT_INSTANCE = defaultInstance;
}
