/*
 * Waypoint is a message type with two strings (name and notes), two ints (kind and index), a
 * nested Place and a long timestampMillis, routed through the hook method a. The static
 * initializer makes the one default instance that case 5 returns and WaypointBuilder starts from.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint extends bk<Waypoint, WaypointBuilder> implements dh {

    public String name;
    public String notes;
    public int kind;
    public Place place;
    public int index;
    public long timestampMillis;

    private Waypoint() {
        this.name = "";
        this.notes = "";
        // Setting timestampMillis to 0 matches the Java default; kind and index also stay 0 and
        // place stays null.
        this.timestampMillis = 0;
    }

    // Message runtime hooks, selected by operation index
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // None of the six entries is a verifier or a class object, unlike the arrays in
                // Point2 and StepList.
                Object[] objects = {"", "", "", "", "", ""};
                return new du(Waypoint.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Waypoint();
            case 4:
                return new WaypointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Waypoint> parser = Waypoint.PARSER;
                if (parser == null) {
                    synchronized (Waypoint.class) {
                        parser = Waypoint.PARSER;
                        if (parser == null) {
                            dp<Waypoint> newParser = new bm<>(DEFAULT_INSTANCE);
                            Waypoint.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        // Any code outside 1 to 7 ends up here, and there is no fallback result.
        throw new UnsupportedOperationException();
    }


    private static volatile dp<Waypoint> PARSER;


    public static final Waypoint DEFAULT_INSTANCE;

    static {
        Waypoint defaultInstance = new Waypoint();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Waypoint.class, defaultInstance);
    }
}
