/*
 * Holds a route summary as origin and destination PlaceMarker records, a Timing, a ModeMessage
 * header and int flags, all public and unset by the constructor. The static block builds and
 * registers DEFAULT_INSTANCE. a maps operation codes to new objects, that default, a
 * RouteSummaryBuilder or a parser shared after first use.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteSummary extends bk<RouteSummary, RouteSummaryBuilder> implements dh {
    public static final RouteSummary DEFAULT_INSTANCE;
    private static volatile dp<RouteSummary> PARSER;
    public PlaceMarker origin;
    public Timing summary;
    /**
     * destination has the same type as origin, but the two are separate fields and may hold
     * different markers.
     */
    public PlaceMarker destination;
    public ModeMessage header;
    public int flags;

    private RouteSummary() {
    }

    // Generated-message dispatch: returns the object for the requested operation code.
    @Override
    protected final Object a(int mn, Object arg1) {
        // For example, mn 4 reaches case 3 and returns a new, empty RouteSummary, while mn 6
        // reaches case 5 and returns the shared default.
        switch (mn - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteSummary();
            case 4:
                return new RouteSummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteSummary> p = PARSER;
                if (p == null) {
                    synchronized (RouteSummary.class) {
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
        DEFAULT_INSTANCE = new RouteSummary();
        ag_2.put(RouteSummary.class, DEFAULT_INSTANCE);
    }
}
