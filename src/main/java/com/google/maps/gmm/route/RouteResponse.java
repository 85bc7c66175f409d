/*
 * Top-level response message built on bk. It carries an int status, three lists (Alert, IntPair
 * and Itinerary elements) and five nested messages: ItemList, NavigationState, StepList,
 * RangeMessage and RouteSummary. RouteResponseBuilder is its builder type. When the class loads, a
 * default instance is registered in bk.ag_2. The method a dispatches numbered requests, and its
 * twelve-entry field table names the three list element classes.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RouteResponse extends bk<RouteResponse, RouteResponseBuilder> implements dh {
    private static volatile dp<RouteResponse> PARSER;
    /**
     * Created before the static block registers it; the block reads the value this line assigns.
     */
    public static final RouteResponse DEFAULT_INSTANCE = new RouteResponse();
    public int status;
    /**
     * All three list fields start as the static dt.b, so fresh instances share that one object
     * until a list is replaced.
     */
    public ce<Alert> alerts = (ce<Alert>) (ce) dt.b;
    public ce<IntPair> pairs = (ce<IntPair>) (ce) dt.b;
    /**
     * The nested message fields, body through header, start as null.
     */
    public ItemList body;
    public ce<Itinerary> notices = (ce<Itinerary>) (ce) dt.b;
    public NavigationState navigation;
    public StepList route;
    public RangeMessage origin;
    public RouteSummary header;

    static {
        bk.ag_2.put(RouteResponse.class, DEFAULT_INSTANCE);
    }

    private RouteResponse() {}

    // Operations by index: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // Method 0 fails at once with a NullPointerException from throw null.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // Twelve entries. Alert.class, IntPair.class and Itinerary.class match the
                    // element types of alerts, pairs and notices, and the other entries stand
                    // alongside them.
                    Object[] fields = {"", "", "", "", "", "", "", Alert.class, "", IntPair.class, "", Itinerary.class};
                    RouteResponse defaultInstance = RouteResponse.DEFAULT_INSTANCE;
                    result = new du(defaultInstance, "", fields);
                    break;
                }
            case 3:
                result = new RouteResponse();
                break;
            case 4:
                result = new RouteResponseBuilder();
                break;
            case 5:
                result = RouteResponse.DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read and the locked recheck ensure the parser is assigned once and
                // that any thread reading it sees it complete.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(RouteResponse.DEFAULT_INSTANCE);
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
