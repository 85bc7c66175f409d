/*
 * Holds a route response with a completion flag, summary, metadata, detail, header, revision,
 * repeated steps, count, request id and options. It has no initialization flag field, so its
 * dispatch method reports a fixed 1 and ignores stores. Other indexes give a com.google.ag.du that
 * names RouteStep.class and ParkingDifficulty's verifier, a new instance or builder, the default
 * instance put into com.google.ag.bk.ag_2 at load time, or a PARSER object created once.
 */
package com.google.maps.routing2;

import com.google.maps.proto.ParkingDifficulty;

public final class RouteResponse extends com.google.ag.bk<RouteResponse, RouteResponseBuilder> implements com.google.ag.dh {
    public static final RouteResponse defaultInstance = new RouteResponse();
    private volatile static com.google.ag.dp<RouteResponse> PARSER = null;
    public boolean complete;
    public SnapState summary;
    public com.google.maps.geo.SegmentInfo metadata;
    public StepDetail detail;
    public SubscriberChain header;
    public int revision;
    /**
     * Starts as com.google.ag.dt.b, cast through the raw type so the typed field accepts it.
     */
    public com.google.ag.ce<RouteStep> steps = (com.google.ag.ce<RouteStep>) (com.google.ag.ce) com.google.ag.dt.b;
    public int count;
    /**
     * Empty by default rather than null.
     */
    public String requestId = "";
    public PlaceDetails options;

    static {
        com.google.ag.bk.ag_2.put(RouteResponse.class, RouteResponse.defaultInstance);
    }

    private RouteResponse() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        com.google.ag.dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(RouteResponse.defaultInstance, "", new Object[]{
                        "", "", "", "", "", RouteStep.class,
                        "", "", ParkingDifficulty.verifier(), "", "", ""
                });
            case 3:
                return new RouteResponse();
            case 4:
                return new RouteResponseBuilder();
            case 5:
                return RouteResponse.defaultInstance;
            case 6:
                // Reads the volatile field once into a local, so the null check and the return use
                // the same value.
                com.google.ag.dp<RouteResponse> current = RouteResponse.PARSER;
                if (current != null) {
                    return current;
                }
                // Reads the field a second time under the class lock. If another thread published
                // an object in the meantime, it is reused rather than replaced.
                synchronized (RouteResponse.class) {
                    parser = RouteResponse.PARSER;
                    if (parser == null) {
                        parser = new com.google.ag.bm<>(RouteResponse.defaultInstance);
                        RouteResponse.PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final RouteResponse DEFAULT_INSTANCE = defaultInstance;
}
