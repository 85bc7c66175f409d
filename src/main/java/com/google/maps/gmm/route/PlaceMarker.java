/*
 * Holds a place marker as an int kind, an int version, a payload of type q and a ScreenPoint
 * location. Fields are public and set directly. The switch in a returns the registered default
 * instance, new PlaceMarker and PlaceMarkerBuilder objects, or a parser it creates once.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;
import com.google.maps.geo.ScreenPoint;

public final class PlaceMarker extends bk<PlaceMarker, PlaceMarkerBuilder> implements dh {
    public static final PlaceMarker DEFAULT_INSTANCE;
    private static volatile dp<PlaceMarker> PARSER;
    public int kind;
    /**
     * Unlike kind, version starts at 1, so a fresh instance, DEFAULT_INSTANCE included, reports 1
     * rather than 0.
     */
    public int version = 1;
    public q payload;
    public ScreenPoint location;

    private PlaceMarker() {
        // payload starts as the shared q.a value instead of null; location stays null.
        this.payload = q.a;
    }

    // Generated-message dispatch: returns the object for the requested operation code.
    @Override
    protected final Object a(int mn, Object arg1) {
        switch (mn - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaceMarker();
            case 4:
                return new PlaceMarkerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceMarker> p = PARSER;
                if (p == null) {
                    synchronized (PlaceMarker.class) {
                        p = PARSER;
                        if (p == null) {
                            bm b = new bm(DEFAULT_INSTANCE);
                            p = b;
                            PARSER = b;
                        }
                    }
                }
                // Returns the cached parser, and every call after the first creation takes the
                // lock-free path.
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new PlaceMarker();
        ag_2.put(PlaceMarker.class, DEFAULT_INSTANCE);
    }
}
