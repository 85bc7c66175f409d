/*
 * Holds three double values and an int flags word as one message type, following the same pattern
 * as Extent and the other message classes here. One DEFAULT_INSTANCE is registered in bk.ag_2 when
 * the class loads, and a(int, Object) hands out new GeoPoint and GeoPointBuilder objects, that
 * default instance, or a parser made once.
 */
package com.google.maps.geo;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GeoPoint extends bk<GeoPoint, GeoPointBuilder> implements dh {
    public static final GeoPoint DEFAULT_INSTANCE = new GeoPoint();
    private static volatile dp<GeoPoint> PARSER;
    public double altitude_;
    public int flags;
    public double latitude_;
    public double longitude_;

    static {
        bk.ag_2.put(GeoPoint.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so within this class new objects come only from the DEFAULT_INSTANCE initializer
     * and from case 3 of a.
     */
    private GeoPoint() {
    }

    // Generated-message operation dispatch; the id selects which operation runs.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            // Id 0 has no operation here; throw null raises a NullPointerException.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new GeoPoint();
            case 4:
                return new GeoPointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<GeoPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (GeoPoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            // Ids above 7 and negative ids land here, since for those i - 1 falls outside 0..6.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
