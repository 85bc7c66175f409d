/*
 * Holds one RouteSegment record: counts, two flags, duration, distance, start and end indexes, a
 * nested TransitDetails and two fields that start at -1. Its method a keeps a memoized byte for
 * methods 1 and 2 and builds the schema object for method 3 with SegmentWarning.verifier(). For
 * methods 4 to 7 it returns new instances, a RouteSegmentBuilder, the default or a shared parser.
 */
package com.google.maps.rendering;

public final class RouteSegment
    extends com.google.ag.bo<RouteSegment, RouteSegmentBuilder>
    implements com.google.ag.dh {

    private static volatile com.google.ag.dp<RouteSegment> PARSER;
    public static final RouteSegment DEFAULT_INSTANCE = new RouteSegment();
    public int stepCount_;
    public boolean isOneWay_;
    public boolean isTolled_;
    public int durationSeconds_;
    public int distanceMeters_;
    public int startIndex_;
    public TransitDetails transitInfo_;
    public int endIndex_;
    public int warningCount_;
    private byte memoizedIsInitialized = 2;
    /**
     * Begins at -1 rather than 0. DEFAULT_INSTANCE and every instance from method 4 come from the
     * same constructor, so they all carry -1 here and in departureTimeMillis_.
     */
    public int trafficDelaySeconds_ = -1;
    public long departureTimeMillis_ = -1L;

    static {
        com.google.ag.bk.ag_2.put(RouteSegment.class, DEFAULT_INSTANCE);
    }

    private RouteSegment() {}

    /**
     * Performs the message runtime's operation selected by {@code method}.
     */
    @Override
    protected final Object a(int method, Object arg0) {
        // Supplies the 0 that case 1 stores when arg0 is null.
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
                    Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", SegmentWarning.verifier()};
                    RouteSegment defaultInstance = DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new RouteSegment();
                break;
            case 4:
                result = new RouteSegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteSegment.class) {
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
                // Reached for method values above 7 or below 0, whose index falls outside 0 to 6.
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
