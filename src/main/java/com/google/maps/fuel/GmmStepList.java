/*
 * Holds Waypoints, an int count and a ce of Provenance steps in public fields, with a dispatch
 * method a for codes 1 to 7 and a shared default instance that the static block registers in
 * bk.ag_2. Code 1 gives a constant 1 and code 2 stores nothing; getDefaultInstance returns the
 * same object as code 6.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.Provenance;
import com.google.maps.proto.entity.Waypoints;

public final class GmmStepList extends bk<GmmStepList, GmmStepListBuilder> implements dh {
    private static volatile dp<GmmStepList> PARSER;
    public static final GmmStepList DEFAULT_INSTANCE;
    public Waypoints waypoints;
    public int count;
    public ce<Provenance> steps;

    private GmmStepList() {
        // All instances begin with the one shared dt.b value, cast unchecked through raw ce to
        // ce<Provenance>.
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
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Provenance.class matches the element type declared for steps.
                final Object[] objects = {"", "", Provenance.class, ""};
                return new du(GmmStepList.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmStepList();
            }
            case 4: {
                return new GmmStepListBuilder();
            }
            case 5: {
                return GmmStepList.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmStepList> parser = GmmStepList.PARSER;
                if (parser == null) {
                    synchronized (GmmStepList.class) {
                        parser = GmmStepList.PARSER;
                        if (parser == null) {
                            // Only the thread that still sees null under the class lock creates
                            // the bm.
                            parser = new bm<GmmStepList>(GmmStepList.DEFAULT_INSTANCE);
                            GmmStepList.PARSER = parser;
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
        bk.ag_2.put(GmmStepList.class, DEFAULT_INSTANCE = new GmmStepList());
    }

    /**
     * Gives the same DEFAULT_INSTANCE object on every call, so changes to its public fields reach
     * all callers.
     */
    public static GmmStepList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
