/*
 * Message with two LatLngPoint2 points, two AddressComponent messages, two strings, two ints and a
 * Label4, answering the runtime through a(). Its request 3 table holds TravelModeUtil's verifier,
 * which accepts only 0 and 1. The static initializer registers the default instance, whose nested
 * messages are null and whose strings are empty.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteRequest2 extends bk<RouteRequest2, RouteRequestBuilder2> implements dh {
    private static volatile dp<RouteRequest2> PARSER;

    public static final RouteRequest2 DEFAULT_INSTANCE;

    public LatLngPoint2 endPoint;

    public AddressComponent destination;

    public String name;

    public int count;

    public AddressComponent origin;

    public LatLngPoint2 startPoint;

    public int sequence;

    public String label;

    public Label4 bounds;

    /**
     * Only name and label are set, to empty strings; the five nested message fields stay null and
     * both ints stay 0.
     */
    private RouteRequest2() {
        this.name = "";
        this.label = "";
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The verifier is the eighth of ten entries, and a new table is built on each
                // request 3.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", TravelModeUtil.getVerifier(), "", ""});
            case 3:
                return new RouteRequest2();
            case 4:
                return new RouteRequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteRequest2> parser = PARSER;
                if (parser == null) {
                    // Each message here locks its own class, so parser creation for different
                    // messages never contends.
                    synchronized (RouteRequest2.class) {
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

    static {
        RouteRequest2 routeRequest2 = new RouteRequest2();
        DEFAULT_INSTANCE = routeRequest2;
        bk.ag_2.put(RouteRequest2.class, routeRequest2);
    }
}
