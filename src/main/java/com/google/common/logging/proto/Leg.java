/*
 * Holds one leg record: three RoutePoint references, a long and eight int fields, all public and
 * mutable. The static default instance is put into ag_2 at class initialization. a(int, Object)
 * returns that instance, new Leg or LegBuilder objects, or a parser created on first request and
 * cached in PARSER.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Leg extends bk<Leg, LegBuilder> implements dh {
    private static volatile dp<Leg> PARSER;
    public static final Leg DEFAULT_INSTANCE = new Leg();
    public RoutePoint arrival;
    public int distanceMeters;
    public int fromIndex;
    public int costUnits;
    public int travelMode;
    public int bitField0;
    public RoutePoint origin;
    public int stepCount;
    public int transferCount;
    public RoutePoint destination;
    /**
     * A long, unlike the int distance and count fields, so millisecond durations beyond about 24.8
     * days (2,147,483,647 ms) still fit.
     */
    public long durationMillis;
    public int toIndex;

    static {
        bk.ag_2.put(Leg.class, DEFAULT_INSTANCE);
    }

    private Leg() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // This array has twelve entries, with no verifier or class among them.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new Leg();
            case 4:
                return new LegBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Leg> parser = PARSER;
                // Created at most once: the check is repeated under the Leg.class lock, and the
                // volatile field publishes the finished object to other threads.
                if (parser == null) {
                    synchronized (Leg.class) {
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
