/*
 * Wraps a single sequence of Waypoint steps, the same element type that RouteSegment uses. The
 * overridden a(int, Object) is a switch on the method number, and the PARSER object is built
 * lazily.
 */
package com.google.maps.fuel;

import com.google.ag.bk;

public final class StepList extends bk<StepList, StepListBuilder> implements com.google.ag.dh {
    /**
     * Starts at the object held in dt.b, which every new instance refers to until the field is
     * replaced; the raw ce cast types it with Waypoint elements.
     */
    public com.google.ag.ce<Waypoint> steps = (com.google.ag.ce<Waypoint>) (com.google.ag.ce) com.google.ag.dt.b;
    public static final StepList DEFAULT_INSTANCE = new StepList();
    private static volatile com.google.ag.dp<StepList> PARSER;

    // Registers the default instance with the message base class.
    static {
        // Runs after DEFAULT_INSTANCE is assigned, because that field is declared earlier in the
        // class.
        bk.ag_2.put(StepList.class, DEFAULT_INSTANCE);
    }

    private StepList() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Always answers 1; case 1 below stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Two entries, the second being Waypoint.class, for one declared instance field.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", Waypoint.class});
            case 3:
                return new StepList();
            case 4:
                return new StepListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<StepList> parser = PARSER;
                if (parser == null) {
                    synchronized (StepList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
