/*
 * Holds an order number, a label, a location TripPlan, int flags, a distance Coordinates and an
 * optional boolean. Its method a answers requests by index: read or set a cached flag, give du
 * layout with a ContextFlags.verifier() check, make instances or builders, return the default, or
 * return a parser created once. The static block registers DEFAULT_INSTANCE with bk when the class
 * loads.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.routing2.Coordinates;

public final class Waypoint3 extends bk<Waypoint3, WaypointBuilder2> implements dh {
    private static volatile dp<Waypoint3> PARSER;
    public static final Waypoint3 DEFAULT_INSTANCE = new Waypoint3();
    public int order;
    /**
     * Starts empty rather than null, so label is never null on a fresh instance.
     */
    public String label = "";
    public TripPlan location;
    public int flags;
    public Coordinates distance;
    public boolean optional;
    /**
     * Index 2 writes only 0 or 1, so the starting 2 shows this instance has had no write yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Has to follow DEFAULT_INSTANCE in the text so that the instance exists when it is
        // registered.
        bk.ag_2.put(Waypoint3.class, DEFAULT_INSTANCE);
    }

    private Waypoint3() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object a(int i, Object obj) {
        Object newMessageInfo;
            byte b = 0;
            if (i == 0) {
                throw null;
            }
            switch (i - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    if (obj != null) {
                        b = 1;
                    }
                    // For example, a(2, new Object()) stores 1, and then a(1, null) returns 1.
                    this.memoizedIsInitialized = b;
                    return null;
                case 2:
                    // The check from ContextFlags.verifier() is passed here, as Journey's array
                    // also does.
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{"", "", "", ContextFlags.verifier(), "", "", ""});
                    return newMessageInfo;
                case 3:
                    return new Waypoint3();
                case 4:
                    return new WaypointBuilder2();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<Waypoint3> bmVar = PARSER;
                    if (bmVar == null) {
                        synchronized (Waypoint3.class) {
                            bmVar = PARSER;
                            // This check under the lock means a single bm is ever created, even
                            // when several threads saw null at the first read.
                            if (bmVar == null) {
                                PARSER = new bm<>(DEFAULT_INSTANCE);
								bmVar = PARSER;
                            }
                        }
                    }
                    return bmVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }
}
