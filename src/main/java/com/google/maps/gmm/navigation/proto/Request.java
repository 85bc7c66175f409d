/*
 * Request is a message type with a count, a kind, a status, a VehicleInfo options field, an
 * optional detail object and two lists, one of Marker and one of Segment. Like the other message
 * types here, it keeps one default instance registered at class load and a RequestBuilder seeded
 * from it. Its dispatch method a hands out instances, builders, a parser and a du built over the
 * default.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Request extends bk<Request, RequestBuilder> implements dh {
    public static final Request DEFAULT_INSTANCE;
    private static volatile dp<Request> PARSER;
    public int count;
    public Object detail;
    public boolean hasDetail;
    /**
     * Both list fields start as the shared dt.b object, cast through the raw ce type so that it
     * can be typed as ce<Marker> or ce<Segment> without an element-type check.
     */
    public ce<Marker> markers = (ce<Marker>) (ce) dt.b;
    public VehicleInfo options;
    public int status = 0;
    public int kind;
    public ce<Segment> segments = (ce<Segment>) (ce) dt.b;

    private Request() {
    }

    static {
        Request instance = new Request();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Request.class, instance);
    }

    @Override
    protected final Object a(int method, Object arg1) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array carries ModesVerifier.INSTANCE from Modes.getVerifier() and the
                // classes Segment, Heartbeat, Waypoint and Marker, in this order among its other
                // entries.
                Object[] objects = {"", "", "", "", Modes.getVerifier(), "", "", Segment.class, Heartbeat.class, Waypoint.class, "", Marker.class, ""};
                Request request = DEFAULT_INSTANCE;
                return new du(request, "", objects);
            case 3:
                return new Request();
            case 4:
                return new RequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Request> parser = PARSER;
                if (parser == null) {
                    synchronized (Request.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
