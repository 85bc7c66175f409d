/*
 * Holds a routing request: many boolean flags, several nested option records, locale, region and
 * request context, a Waypoint4 list, an extras bz list, and a query string. As in the other
 * records here, method a maps operation numbers 1 to 7 to a constant flag byte, a descriptor, a
 * new instance, a RouteRequestBuilder4, the shared default instance, or a lazily created bm
 * parser. Any other number throws. The default instance is built at its declaration and registered
 * in ag_2 by the static block, and DEFAULT_INSTANCE names the same object.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.common.FareSettings;
import com.google.maps.proto.common.LocaleOptions;
import com.google.maps.proto.common.RegionInfo;
import com.google.maps.proto.common.RequestContext;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.maps.proto.common.TrafficModel;
import com.google.maps.proto.common.VehicleOptions;

public final class RouteRequest4 extends bk<RouteRequest4, RouteRequestBuilder4> implements dh {
    /**
     * Created before the static block runs. Instance initializers run inside this constructor
     * call, so the default instance already has maxResults 3, enabled true and an empty query.
     */
    public static final RouteRequest4 defaultInstance = new RouteRequest4();
    private static volatile dp<RouteRequest4> parser;
    public RouteAvoidOptions avoidOptions;
    /**
     * Fully qualified, like routeFlags, timeOptions, featureOptions and mapStyle below, so these
     * types need no import.
     */
    public com.google.maps.routing.model.RoutingOptions routingOptions;
    public boolean includeAlerts;
    public int requestType;
    public boolean avoidTolls;
    public boolean avoidFerries;
    public RouteAvoidOptions vehicle;
    public boolean allowWalking;
    /**
     * Non-zero default: a fresh instance reports 3 here, not 0.
     */
    public int maxResults = 3;
    public boolean includeDetails;
    public boolean preferLess;
    public boolean alternatives;
    public TrafficModel trafficModel;
    public boolean debug;
    public boolean optimize;
    public boolean useRealtime;
    public boolean skipCache;
    public boolean returnPolyline;
    public boolean compact;
    public boolean verbose;
    public boolean strictMode;
    /**
     * Starts as the shared bs.b object, the same reference in every fresh instance.
     */
    public bz extras = bs.b;
    public RequestContext requestContext;
    public LocaleOptions locale;
    /**
     * The double cast through raw ce lets the shared dt.b object stand in as a Waypoint4 list. The
     * cast is unchecked, so element types are not verified here.
     */
    public ce<Waypoint4> waypoints = (ce<Waypoint4>) (ce) dt.b;
    /**
     * Starts as an empty string, so reading query on a fresh instance never yields null.
     */
    public String query = "";
    public boolean avoidHighways;
    public RegionInfo region;
    public TripOptions tripOptions;
    public FareSettings fareSettings;
    /**
     * The only boolean that starts true; every other flag starts false.
     */
    public boolean enabled = true;
    public int bits;
    public com.google.maps.model.directions.RouteFlags routeFlags;
    public com.google.maps.model.directions.TimeOptions timeOptions;
    public com.google.maps.model.directions.FeatureOptions featureOptions;
    public int pageSize;
    public boolean alternateFormat;
    public com.google.maps.model.directions.MapStyleOptions mapStyle;
    public boolean transitRequest;
    public boolean distance;

    static {
        // Runs after defaultInstance is set at its declaration, so the object registered here is
        // never null.
        ag_2.put(RouteRequest4.class, defaultInstance);
    }

    private RouteRequest4() {
    }

    @Override
    protected final Object a(int caseNumber, Object arg) {
        // zero is not a valid method id
        if (caseNumber == 0) {
            throw null;
        }
        switch (caseNumber - 1) {
            case 0:
                // Always 1, because this type keeps no memo byte, unlike RouteLeg and
                // RouteSegment2.
                return (byte) 1;
            case 1:
                // Operation number 2 ignores arg and changes nothing.
                return null;
            case 2:
                // Rebuilt on every call. Waypoint4.class is its only entry that is not a string.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", Waypoint4.class, "", "", "", "", "", ""};
                return new du(defaultInstance, "", objects);
            case 3:
                // Operation numbers 4 and 5 allocate on every call; only 6 and 7 return shared
                // objects.
                return new RouteRequest4();
            case 4:
                return new RouteRequestBuilder4();
            case 5:
                return defaultInstance;
            case 6:
                // The parser is created once under the class lock and reused afterwards.
                dp<RouteRequest4> parser2 = parser;
                if (parser2 == null) {
                    synchronized (RouteRequest4.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new bm(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                // Reached by any caseNumber above 7 or below 0.
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final RouteRequest4 DEFAULT_INSTANCE = defaultInstance;
}
