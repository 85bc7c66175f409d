/*
 * Holds one RouteResponse record: many nested parts, including a RouteLocation from another
 * package, three int fields, and lists of RouteStep2 and RouteLabel entries. Its method a uses the
 * same numbering as RouteInfo. It keeps a memoized byte for methods 1 and 2, and for the higher
 * values it builds the schema object, new instances, a RouteResponseBuilder, the default or the
 * parser.
 */
package com.google.maps.rendering;

public final class RouteResponse extends com.google.ag.bo<RouteResponse, RouteResponseBuilder>
        implements com.google.ag.dh {

    private static volatile com.google.ag.dp<RouteResponse> PARSER;
    public static final RouteResponse DEFAULT_INSTANCE = new RouteResponse();
    public LayerList origin_;
    public StepList destination_;
    public int routeCount_;
    public int type_;
    /**
     * Fully qualified because RouteLocation lives in com.google.maps.location.model, outside this
     * package.
     */
    public com.google.maps.location.model.RouteLocation location_;
    public LegacyConfig metrics_;
    public RouteStopInfo stopInfo_;
    public int status_;
    public AttributionList alerts_;
    public StyleList schema_;
    public RouteWarnings warnings_;
    public RouteExtras extras_;
    public RouteTiming timing_;
    /**
     * Read and written only by methods 1 and 2; an instance made by method 4 starts again at 2 and
     * does not copy the receiver's value.
     */
    private byte memoizedIsInitialized = 2;
    public com.google.ag.ce<RouteStep2> waypoints_ =
            (com.google.ag.ce<RouteStep2>) (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<RouteLabel> labels_ =
            (com.google.ag.ce<RouteLabel>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(RouteResponse.class, DEFAULT_INSTANCE);
    }

    private RouteResponse() {}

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
                memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) notInitialized;
                result = null;
                break;
            case 2:
                {
                    // Seventeen entries, with RouteStep2.class fifth and RouteLabel.class
                    // fifteenth. They are passed with the default instance and an empty string to
                    // build the result for method 3.
                    Object[] objects = {"", "", "", "", RouteStep2.class, "", "", "", "", "", "", "", "", "", RouteLabel.class,
                            "", ""};
                    RouteResponse defaultInstance = DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new RouteResponse();
                break;
            case 4:
                result = new RouteResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: the unsynchronized read of the volatile PARSER serves every call
                // after the first. The second read under the class lock means two racing threads
                // still create only one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteResponse.class) {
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
