/*
 * Holds an int flag, a long offset, a MapTileOptions span and a GeoPoint point in a bk-based
 * message built by TimedLocationBuilder; PlaceRequest2 uses it as its origin. Through a, codes 1
 * and 2 get and set a stored byte. Codes 3 to 7 supply a du, fresh objects, DEFAULT_INSTANCE or a
 * bm that is made once and then reused.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.proto.GeoPoint;
import com.google.maps.render.config.MapTileOptions;

public final class TimedLocation extends bk<TimedLocation, TimedLocationBuilder> implements dh {
    private static volatile dp<TimedLocation> PARSER;
    public static final TimedLocation DEFAULT_INSTANCE = new TimedLocation();
    public int flag;
    public long offset;
    public MapTileOptions span;
    public GeoPoint point;
    /**
     * Holds 2 until a(2, x) first runs, which the code can never write back.
     */
    private byte initialized = (byte) 2;

    static {
        bk.ag_2.put(TimedLocation.class, DEFAULT_INSTANCE);
    }

    private TimedLocation() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                // Example: a(2, new Object()) stores 1, so a following a(1, null) returns 1; a(2,
                // null) would store 0 instead.
                byte isInitialized = (byte) (obj != null ? 1 : 0);
                this.initialized = isInitialized;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new TimedLocation();
            case 4:
                return new TimedLocationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // The second check inside the lock ensures a single bm even when several threads
                // saw PARSER as null.
                synchronized (TimedLocation.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        parser = bmVar;
                        PARSER = bmVar;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
