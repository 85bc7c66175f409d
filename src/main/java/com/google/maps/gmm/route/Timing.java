/*
 * Holds a start time and an end time as ints, both 0 in a fresh instance. The static block makes
 * and registers the default instance. a returns it, new Timing and TimingBuilder objects, a du
 * whose array holds a verifier from StatusEnumOptions, or a parser shared once built.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Timing extends bk<Timing, TimingBuilder> implements dh {
    public static final Timing DEFAULT_INSTANCE;
    private static volatile dp<Timing> PARSER;
    public int startTime;
    /**
     * No check ties endTime to startTime, so an end before the start is stored as given.
     */
    public int endTime;

    private Timing() {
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
                // StatusEnumOptions.verifier() is called again each time this case runs, as is the
                // array built.
                Object[] objects = new Object[]{"", "", StatusEnumOptions.verifier()};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Timing();
            case 4:
                return new TimingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Timing> p = PARSER;
                if (p == null) {
                    synchronized (Timing.class) {
                        p = PARSER;
                        if (p == null) {
                            bm b = new bm(DEFAULT_INSTANCE);
                            p = b;
                            PARSER = b;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new Timing();
        ag_2.put(Timing.class, DEFAULT_INSTANCE);
    }
}
