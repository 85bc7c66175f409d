/*
 * Holds a summary record of four RoutePoint references, a long duration in milliseconds, an int
 * distance and bitField0. The default instance is registered in ag_2 during class initialization.
 * a(int, Object) returns that instance, new RouteSummary or RouteSummaryBuilder objects, or a
 * parser created once. Its case 2 array carries PostalAddress's verifier even though no field here
 * has an enum-like name.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.geo.model.address.PostalAddress;

public final class RouteSummary extends bk<RouteSummary, RouteSummaryBuilder> implements dh {
    private static volatile dp<RouteSummary> PARSER;
    public static final RouteSummary DEFAULT_INSTANCE = new RouteSummary();
    public int bitField0;
    public RoutePoint origin;
    public RoutePoint destination;
    /**
     * A long, so the milliseconds of a trip longer than about 24.8 days still fit, which an int
     * could not hold.
     */
    public long durationMillis;
    public RoutePoint startPoint;
    public RoutePoint endPoint;
    public int distanceMeters;

    static {
        bk.ag_2.put(RouteSummary.class, DEFAULT_INSTANCE);
    }

    private RouteSummary() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // This array has eight entries, with PostalAddress's verifier third and empty
                // strings elsewhere.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", PostalAddress.getVerifier(), "", "", "", "", ""});
            case 3:
                return new RouteSummary();
            case 4:
                return new RouteSummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteSummary> parser = PARSER;
                // The second read under the RouteSummary.class lock ensures only the first thread
                // to arrive creates the parser. Later callers read it without locking.
                if (parser == null) {
                    synchronized (RouteSummary.class) {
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
}
