/*
 * Message type that nests a PlaceInfo, a LatLngPoint and a PlaceRef beside a string and a list
 * field of Config elements, and keeps a memoized byte. The dispatch method a(int, Object) maps
 * request 1 to reading that byte and request 2 to setting it from whether arg is null. Request 3
 * gives a fresh com.google.ag.du whose array names Config.class, and requests 4 to 7 give a new
 * instance, a new builder, DEFAULT_INSTANCE and the shared parser.
 */
package com.google.au.proto;

import com.google.maps.proto.Config;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.entity.LatLngPoint;

public final class PlaceSearchRequest extends com.google.ag.bk<PlaceSearchRequest, PlaceSearchRequestBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceSearchRequest> PARSER;
    public static final PlaceSearchRequest DEFAULT_INSTANCE = new PlaceSearchRequest();
    public int flags;
    public PlaceInfo placeInfo_;
    public LatLngPoint latLng_;
    public PlaceRef placeRef_;
    /**
     * Holds 2 until request 2 has run; after a(2, x) with any non-null x, request 1 returns 1.
     */
    private byte memoizedIsInitialized = 2;
    public String text_ = "";
    /**
     * Cast through the raw ce type to give com.google.ag.dt.b the Config element type; the
     * compiler treats this as unchecked.
     */
    public com.google.ag.ce<Config> config_ = (com.google.ag.ce<Config>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(PlaceSearchRequest.class, DEFAULT_INSTANCE);
    }

    private PlaceSearchRequest() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        int zero = 0;
        int index = method - 1;
        // Checked before the switch, so request 0 throws a NullPointerException instead of
        // reaching default.
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            case 2:
                {
                    Object[] objects = {"", "", "", "", Config.class, "", ""};
                    PlaceSearchRequest defaultInstance = PlaceSearchRequest.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new PlaceSearchRequest();
                break;
            case 4:
                result = new PlaceSearchRequestBuilder();
                break;
            case 5:
                result = PlaceSearchRequest.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceSearchRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceSearchRequest.DEFAULT_INSTANCE);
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
