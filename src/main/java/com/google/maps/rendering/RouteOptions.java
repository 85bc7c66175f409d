/*
 * Holds a label value, limit, minimumSize and maximumSize ints, a mode int and a nested
 * EmptyOptions vehicle. The static block creates and registers DEFAULT_INSTANCE, which
 * RouteOptionsBuilder starts from. a(int, Object) caches memoizedIsInitialized through operations
 * 1 and 2. For operation 3 it places ModeVerifier.INSTANCE, obtained through
 * ModeCodes.internalValueMap(), in its object array.
 */
package com.google.maps.rendering;

public final class RouteOptions extends com.google.ag.bk<RouteOptions, RouteOptionsBuilder> implements com.google.ag.dh {
    public static final RouteOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteOptions> PARSER;
    public com.google.ag.q label = com.google.ag.q.a;
    /**
     * limit, minimumSize and maximumSize have no initializers, so they start at 0.
     */
    public int limit;
    public int maximumSize;
    public int minimumSize;
    private byte memoizedIsInitialized = 2;
    /**
     * Defaults to 1, which is MODE_ONE and a number ModeVerifier accepts. For example,
     * ModeVerifier.a(1) is true, while a(0) and a(4) are false because ModeCodes.forNumber returns
     * 0 for them.
     */
    public int mode = 1;
    /**
     * This reference field has no initializer, so it is null until assigned.
     */
    public EmptyOptions vehicle;

    static {
        RouteOptions routeOptions = new RouteOptions();
        DEFAULT_INSTANCE = routeOptions;
        com.google.ag.bk.ag_2.put(RouteOptions.class, routeOptions);
    }

    private RouteOptions() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        int index = method - 1;
        if (method != 0) {
            switch (index) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                    return null;
                case 2:
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ModeCodes.internalValueMap(), "", ""});
                case 3:
                    return new RouteOptions();
                case 4:
                    return new RouteOptionsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    result = PARSER;
                    if (result == null) {
                        synchronized (RouteOptions.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
