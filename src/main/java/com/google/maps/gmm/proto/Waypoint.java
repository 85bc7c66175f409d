/*
 * Holds flags, an ItineraryRequest origin, a sequence number and text, following the sibling
 * pattern of dispatch, default instance and lazy parser. Its du info array includes RouteMode's
 * verifier, which accepts only 0, 1 and 2.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.du;
import com.google.ag.dp;

public final class Waypoint extends bk<Waypoint, WaypointBuilder> implements dh {
    public static final Waypoint DEFAULT_INSTANCE = new Waypoint();
    private static volatile dp<Waypoint> PARSER;
    public int flags;

    public ItineraryRequest origin;

    public int sequence;

    public String text;
    private byte memoizedIsInitialized;

    private Waypoint() {
        this.memoizedIsInitialized = (byte) 2;
        // text starts empty, while origin stays null and sequence stays 0.
        this.text = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        boolean isInitialized = false;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg != null) {
                    isInitialized = true;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            // RouteMode.getVerifier() returns the single RouteModeVerifier.INSTANCE, so each call
            // passes the same checker to a new du.
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", RouteMode.getVerifier(), "", ""});
            case 3:
                return new Waypoint();
            case 4:
                return new WaypointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids a second volatile read on the fast path once PARSER is
                // set.
                dp<Waypoint> parser = PARSER;
                if (parser == null) {
                    synchronized (Waypoint.class) {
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

    static {
        // Registers DEFAULT_INSTANCE under Waypoint.class once the class loads.
        bk.ag_2.put(Waypoint.class, DEFAULT_INSTANCE);
    }
}
