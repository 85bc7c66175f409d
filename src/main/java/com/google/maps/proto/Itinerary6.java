/*
 * Itinerary6 carries flags, an enabled flag and four lists of Leg4, Summary2, Waypoint6 and Step4
 * values, and a(int, Object) dispatches its operations by one-based index. DEFAULT_INSTANCE is
 * created and put into bk.ag_2 in the static block, and ItineraryBuilder6 and the lazily created
 * parser both start from it.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Itinerary6 extends bk<Itinerary6, ItineraryBuilder6> implements dh {
    public static final Itinerary6 DEFAULT_INSTANCE;
    public int flags;
    public boolean enabled;
    public ce<Leg4> legs;
    public ce<Summary2> routes;
    public ce<Waypoint6> waypoints;
    public ce<Step4> steps;
    private static volatile dp<Itinerary6> PARSER;

    /**
     * All four lists start as dt.b instead of null; the double cast through raw ce lets that one
     * shared value serve every element type.
     */
    private Itinerary6() {
        this.legs = (ce<Leg4>) (ce) dt.b;
        this.routes = (ce<Summary2>) (ce) dt.b;
        this.waypoints = (ce<Waypoint6>) (ce) dt.b;
        this.steps = (ce<Step4>) (ce) dt.b;
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object a(int method, Object object) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            return (byte)1;
        }
        case 1: {
            return null;
        }
        case 2: {
            // The element classes appear in the same order as the list fields are declared: legs,
            // routes, waypoints, steps.
            Object[] arrobject = new Object[]{"", "", Leg4.class, "", Summary2.class, "", "", Waypoint6.class, "", Step4.class};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new Itinerary6();
        }
        case 4: {
            return new ItineraryBuilder6();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            // PARSER is read once without the lock; the second read inside synchronized stops two
            // threads from each creating a bm.
            Object parser = PARSER;
            if (parser == null) {
                synchronized (Itinerary6.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<Itinerary6>(DEFAULT_INSTANCE);
                        parser = bm2;
                        PARSER = bm2;
                    }
                }
            }
            return parser;
        }
        }
    }

    static {
        DEFAULT_INSTANCE = new Itinerary6();
        bk.ag_2.put(Itinerary6.class, DEFAULT_INSTANCE);
    }
}
