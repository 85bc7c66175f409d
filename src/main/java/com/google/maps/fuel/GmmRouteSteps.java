/*
 * Holds a UserActionEvent destination, a Leg route, an int index and a ce of Provenance steps in
 * public fields, plus a byte flag that method a reads and writes. Codes 1 and 2 of a report and
 * set the flag, code 3 builds a du whose array includes Provenance.class, codes 4 to 6 give a new
 * instance, a new GmmRouteStepsBuilder or the default, and code 7 returns one cached bm.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.Leg;
import com.google.maps.entity.Provenance;

public final class GmmRouteSteps extends bk<GmmRouteSteps, GmmRouteStepsBuilder> implements dh {
    private static volatile dp<GmmRouteSteps> PARSER;
    public static final GmmRouteSteps DEFAULT_INSTANCE;
    public UserActionEvent destination;
    public Leg route;
    public int index;
    // 2 until computed, then 1 or 0.
    private byte memoizedIsInitialized = 2;
    public ce<Provenance> steps;

    private GmmRouteSteps() {
        // Every new instance starts with the same shared dt.b object; the raw ce cast lets it be
        // typed as ce<Provenance> unchecked.
        this.steps = (ce<Provenance>) (ce) dt.b;
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                // Stores 1 if arg is non-null and 0 if null; code 1 then returns that instead of
                // 2.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            }
            case 2: {
                // Provenance.class here is the same class as the element type declared for steps.
                final Object[] objects = {"", "", "", Provenance.class, ""};
                return new du(GmmRouteSteps.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmRouteSteps();
            }
            case 4: {
                return new GmmRouteStepsBuilder();
            }
            case 5: {
                return GmmRouteSteps.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmRouteSteps> parser = GmmRouteSteps.PARSER;
                if (parser == null) {
                    synchronized (GmmRouteSteps.class) {
                        parser = GmmRouteSteps.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmRouteSteps>(GmmRouteSteps.DEFAULT_INSTANCE);
                            GmmRouteSteps.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        bk.ag_2.put(GmmRouteSteps.class, DEFAULT_INSTANCE = new GmmRouteSteps());
    }
}
