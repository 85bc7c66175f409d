/*
 * Holds title and subtitle strings, an int status, three nested objects (LatLngPoint2,
 * SegmentInfo, TipLabel) and a list of Request6 entries; Update3 holds one as its result. Its hook
 * a switches on method - 1 to return a du over the default, a new Response3 or ResponseBuilder4,
 * DEFAULT_INSTANCE, or a parser built on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.TipLabel;

public final class Response3 extends bk<Response3, ResponseBuilder4> implements dh {
    public static final Response3 DEFAULT_INSTANCE;
    private static volatile dp<Response3> PARSER;
    public LatLngPoint2 detail;
    public SegmentInfo geoPoint;
    /**
     * Starts as the static dt.b, cast through raw ce, so all fresh instances share that one
     * reference until it is replaced.
     */
    public ce<Request6> items = (ce<Request6>) (ce) dt.b;
    public TipLabel location;
    public int status;
    public String subtitle = "";
    public String title = "";

    static {
        DEFAULT_INSTANCE = new Response3();
        bk.ag_2.put(Response3.class, DEFAULT_INSTANCE);
    }

    private Response3() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // No init flag is kept, so case 0 returns 1.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Request6.class sits sixth among eight entries, beside seven strings that match
                // the seven declared fields.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Request6.class, "", ""});
            case 3:
                return new Response3();
            case 4:
                return new ResponseBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Response3> parser = PARSER;
                if (parser == null) {
                    synchronized (Response3.class) {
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
