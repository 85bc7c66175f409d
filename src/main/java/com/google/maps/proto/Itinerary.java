/*
 * Itinerary is a message type with count, limit, token, an options and a header sub-message, and a
 * list of Point2 values. Its dispatch method a turns a code into a fresh Itinerary, an
 * ItineraryBuilder, the shared default instance, a du descriptor of seven entries, or a parser
 * made on first request.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Itinerary extends bk<Itinerary, ItineraryBuilder> implements dh {

    public int count;
    public LatLngPoint2 options;
    public RoadResponse header;
    public int                              limit;
    public com.google.ag.ce<Point2> points;
    public String token;
    /**
     * Set once in the static block and entered in bk.ag_2 keyed by Itinerary.class.
     */
    public final static Itinerary DEFAULT_INSTANCE;
    private static volatile dp<Itinerary> PARSER;

    static {
        DEFAULT_INSTANCE = new Itinerary();
        bk.ag_2.put(Itinerary.class, DEFAULT_INSTANCE);
    }

    private Itinerary() {
        // token starts empty, and points starts at dt.b cast to ce<Point2>. count and limit stay
        // 0, and options and header stay null.
        this.token = "";
        this.points = (com.google.ag.ce<Point2>) (com.google.ag.ce) dt.b;
    }

    @Override
    protected final Object a(int code, Object obj) {
        int i = code - 1;
        // Code 0 is rejected with a NullPointerException from throw null; other codes are reduced
        // by one before the switch.
        if (code == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Seven entries go to du, and Point2.class sits in sixth place, matching the
                // element type of points.
                Object[] objArr = new Object[]{"", "", "", "", "", Point2.class, ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Itinerary();
            case 4:
                return new ItineraryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER twice, outside and inside the Itinerary.class lock, so
                // that just one bm is ever published.
                Object obj3 = PARSER;
                if (obj3 == null) {
                    synchronized (Itinerary.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            obj3 = new bm(DEFAULT_INSTANCE);
                            PARSER = (dp<Itinerary>) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
