/*
 * Holds a message with a source type, a RouteRequest4 location and a precision, and answers
 * numbered requests from its base class through a(int, Object). Its field description includes the
 * verifier from TravelMode, and the default instance is passed to bk.ag_2 when the class loads.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.RouteRequest4;
import com.google.maps.api.entity.enums.TravelMode;

public final class GeoPoint extends bk<GeoPoint, GeoPointBuilder> implements dh {
    private static volatile dp<GeoPoint> PARSER;
	public static final GeoPoint DEFAULT_INSTANCE= new GeoPoint();
    public int sourceType;
    public RouteRequest4 latLng;
    public int precision;

    private GeoPoint() {
    }

    // Answers the message operation requested by the runtime, selected by ordinal.
    @Override
    protected final Object a(int operation, Object argument) {
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                // No initialization byte is cached here, so request 1 always answers 1 and request
                // 2 ignores its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", TravelMode.getVerifier()});
            case 3:
                return new GeoPoint();
            case 4:
                return new GeoPointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without locking; only a null result enters the
                // synchronized block, which checks again so that at most one object is ever
                // stored.
                dp<GeoPoint> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (GeoPoint.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm newParser = new bm<>(DEFAULT_INSTANCE);
                        parser = newParser;
                        PARSER = newParser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(GeoPoint.class, DEFAULT_INSTANCE);
    }
}
