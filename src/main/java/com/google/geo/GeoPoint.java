/*
 * Holds two doubles, latitude_ and longitude_, as a message type built on bk and paired with
 * GeoPointBuilder. Class loading creates one DEFAULT_INSTANCE and registers it. The a method picks
 * its result from an integer index: byte 1, null, a du description, a new GeoPoint, a new builder,
 * the default, or the lazily created PARSER.
 */
package com.google.geo;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GeoPoint extends bk<GeoPoint, GeoPointBuilder> implements dh {
    public static final GeoPoint DEFAULT_INSTANCE;
    private static volatile dp<GeoPoint> PARSER;
    public double latitude_;
    public double longitude_;

    static {
        GeoPoint geoPoint = new GeoPoint();
        DEFAULT_INSTANCE = geoPoint;
        // Registers the shared default under its class in bk.ag_2 as soon as the class
        // initializes.
        bk.ag_2.put(GeoPoint.class, geoPoint);
    }

    private GeoPoint() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Index 0 throws a NullPointerException through throw null. Other indices are shifted down
        // by one, so i = 7 reaches case 6 and returns the parser.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr2 = {"", ""};
                GeoPoint geoPoint = DEFAULT_INSTANCE;
                return new du(geoPoint, "", objArr2);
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
