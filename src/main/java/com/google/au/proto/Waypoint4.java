/*
 * Holds four ints (latitudeE6, longitudeE6, bits and mode) with one shared default instance, which
 * the static block registers in ag_2. Method a follows the package's operation numbering. Number 1
 * returns a constant flag byte, 2 does nothing, 3 builds a two-entry descriptor, 4 and 5 allocate
 * an instance or builder, 6 returns the default instance, and 7 returns a lazily created bm
 * parser. RouteRequest4 refers to this class in its waypoints list.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint4 extends bk<Waypoint4, WaypointBuilder4> implements dh {
    public static final Waypoint4 defaultInstance = new Waypoint4();
    private static volatile dp<Waypoint4> parser;
    public int latitudeE6;
    public int longitudeE6;
    public int bits;
    public int mode;

    static {
        ag_2.put(Waypoint4.class, defaultInstance);
    }

    private Waypoint4() {
    }

    @Override
    protected final Object a(int caseNumber, Object arg) {
        // zero is not a valid method id
        if (caseNumber == 0) {
            // throw null raises a NullPointerException for caseNumber 0.
            throw null;
        }
        switch (caseNumber - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new Waypoint4();
            case 4:
                return new WaypointBuilder4();
            case 5:
                return defaultInstance;
            case 6:
                // Only the first thread through the lock creates the bm.
                dp<Waypoint4> parser2 = parser;
                if (parser2 == null) {
                    synchronized (Waypoint4.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new bm(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
