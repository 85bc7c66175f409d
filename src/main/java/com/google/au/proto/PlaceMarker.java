/*
 * Defines a marker message with one boolean flag and a bit field, which starts false and 0. a()
 * answers numbered requests with fixed results, such as a new marker, a new PlaceMarkerBuilder,
 * the default instance or a shared parser. The static block creates that default and registers it
 * through bk.ag_2.put under PlaceMarker.class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceMarker extends bk<PlaceMarker, PlaceMarkerBuilder> implements dh {
    public static final PlaceMarker DEFAULT_INSTANCE;
    private static volatile dp<PlaceMarker> PARSER;
    public int bitField;
    public boolean enabled;

    /**
     * Leaves enabled false and bitField 0.
     */
    private PlaceMarker() {
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object obj = null;
        // Shifts the request number down by one, so request 6 returns DEFAULT_INSTANCE.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                // Two entries, one more than the field count, are passed to du with the default
                // instance.
                Object[] objects = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaceMarker();
            case 4:
                return new PlaceMarkerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made at most once, and the volatile field lets other threads see
                // the published value.
                dp<PlaceMarker> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (PlaceMarker.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        PlaceMarker placeMarker = new PlaceMarker();
        DEFAULT_INSTANCE = placeMarker;
        bk.ag_2.put(PlaceMarker.class, placeMarker);
    }
}
