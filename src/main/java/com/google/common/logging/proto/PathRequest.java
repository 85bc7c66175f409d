/*
 * Holds a large request record made of many public int and boolean fields and several RoutePoint
 * references. It also has RouteOptions, ContainerMarker and Segment references, three strings, and
 * five list fields of Stop, RouteStep, Leg, Hop and Endpoint. Like its sibling records, it
 * registers a default instance in ag_2 during class initialization and answers the numbered
 * operations of a(int, Object). Its case 2 array is the longest here. It lists the five list
 * element classes together with verifiers from RequestOrigin, TransportMode, Granularity and
 * ModeFlags.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.routing.enums.RequestOrigin;

public final class PathRequest extends bk<PathRequest, PathRequestBuilder> implements dh {
    private static volatile dp<PathRequest> PARSER;
    /**
     * Built before the static block runs, with all instance field initializers applied. So the
     * registered default already holds its empty strings and dt.b lists.
     */
    public static final PathRequest DEFAULT_INSTANCE = new PathRequest();
    public int attemptCount;
    public int limit;
    public boolean enabled;
    public int offset;
    public int startIndex;
    public RoutePoint origin;
    public int endIndex;
    public int kindCode;
    public int modeCode;
    public boolean cached;
    public int weight;
    public boolean truncated;
    public ContainerMarker metadata;
    public RoutePoint destination;
    public RouteOptions options;
    public int penalty;
    public RoutePoint viewportCenter;
    public int version;
    public int priority;
    public int depth;
    public int capacity;
    public int threshold;
    public int altitude;
    public int speed;
    public int distance;
    public RoutePoint startPoint;
    public Segment requestOptions;
    public int widthPx;
    public int heightPx;
    public int densityLevel;
    public int zoomLevel;
    public int pathCount;
    public int maxResults;
    public int endpointCount;
    public int pageSize;
    public RoutePoint endPoint;
    public int startOffset;
    public boolean offline;
    public int endOffset;
    public int requestCount;
    public int retryCount;
    public RoutePoint currentLocation;
    public int durationSecs;
    public int stepCount;
    public int legCount;
    public int hopCount;
    public int timeoutMillis;
    public int errorCode;
    /**
     * Each list field starts as the shared dt.b value cast to its element type rather than null.
     * So every instance, the default one included, begins by referring to that same object.
     */
    public ce<Stop> stopList = (ce<Stop>) (ce) dt.b;
    public ce<RouteStep> stepList = (ce<RouteStep>) (ce) dt.b;
    public ce<Leg> legList = (ce<Leg>) (ce) dt.b;
    /**
     * String fields start as empty strings, so reading them on a fresh instance never yields null.
     */
    public String title = "";
    public String subtitle = "";
    public ce<Hop> hopList = (ce<Hop>) (ce) dt.b;
    public String label = "";
    public ce<Endpoint> endpointList = (ce<Endpoint>) (ce) dt.b;

    static {
        bk.ag_2.put(PathRequest.class, DEFAULT_INSTANCE);
    }

    private PathRequest() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Order matters here, with empty strings between the non-string entries. The
                // RequestOrigin verifier comes fifth, then RouteStep.class, the TransportMode
                // verifier, Stop.class, the Granularity and ModeFlags verifiers, Leg.class,
                // Endpoint.class and Hop.class. Reordering or dropping an entry changes what du
                // receives at each position.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", RequestOrigin.getVerifier(), "", "", "", "", "", "", "",
                        "", "", RouteStep.class, "", "", TransportMode.getVerifier(), "", "", "", "", "", "", "", "", Stop.class,
                        "", "", "", "", "", "", "", "", "", "", "", "", "", Granularity.getVerifier(), "", "", "",
                        ModeFlags.getVerifier(), "", "", Leg.class, "", "", "", "", "", "", "", Endpoint.class, "", Hop.class,
                        "", "", "", "", "", "", ""});
            case 3:
                return new PathRequest();
            case 4:
                return new PathRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PathRequest> parser = PARSER;
                // The lock is taken only while PARSER is still null. The inner recheck stops a
                // second thread from replacing the parser the first one stored.
                if (parser == null) {
                    synchronized (PathRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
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
