/*
 * Holds one RouteInfo record, with nested StepList, LegacyConfig, RouteStopInfo, RouteWarnings and
 * RouteTiming parts plus a list of RouteLegs, and answers the runtime through a. Unlike
 * LegDetails, it remembers a byte set by method 2 and reports it back on method 1. The other
 * method values build the schema object, new instances, a RouteInfoBuilder, the default or the
 * shared parser.
 */
package com.google.maps.rendering;

public final class RouteInfo extends com.google.ag.bo<RouteInfo, RouteInfoBuilder>
        implements com.google.ag.dh {

    private static volatile com.google.ag.dp<RouteInfo> PARSER;
    public static final RouteInfo DEFAULT_INSTANCE = new RouteInfo();
    public StepList header_;
    public int flags_;
    public LegacyConfig metrics_;
    public RouteStopInfo stopInfo_;
    public RouteWarnings warnings_;
    public int code_;
    public RouteTiming timing_;
    /**
     * Starts at 2, a value that case 1 never writes, so a reading of 2 means method 2 has not yet
     * been called on this instance.
     */
    private byte memoizedIsInitialized = 2;
    public com.google.ag.ce<RouteLegs> notes_ =
            (com.google.ag.ce<RouteLegs>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(RouteInfo.class, DEFAULT_INSTANCE);
    }

    private RouteInfo() {}

    /**
     * Performs the message runtime's operation selected by {@code method}.
     */
    @Override
    protected final Object a(int method, Object arg0) {
        int notInitialized = 0;
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // Any non-null arg0 stores 1 and null stores 0; for example, a(2, null) leaves 0,
                // which a(1, null) then returns boxed as a Byte.
                memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) notInitialized;
                result = null;
                break;
            case 2:
                {
                    // The array holds the object returned by RouteFormat.verifier() itself rather
                    // than a class, and RouteLegs.class is the last of the ten entries.
                    Object[] objects = {"", "", RouteFormat.verifier(), "", "", "", "", "", "", RouteLegs.class};
                    RouteInfo defaultInstance = DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new RouteInfo();
                break;
            case 4:
                result = new RouteInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
