/*
 * Holds an EntityRecord location, a text label, an Attribution and an int kind, and is the element
 * type of ListingResponse's results list. The static block builds the default instance and stores
 * it in bk.ag_2; method a then serves new instances, builders, the default, a du over it, or a
 * parser made on first use.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.lodging.amenity.Attribution;

public final class Waypoint5 extends bk<Waypoint5, WaypointBuilder4> implements dh {

    public static final Waypoint5 DEFAULT_INSTANCE;
    private static volatile dp<Waypoint5> PARSER;
    public EntityRecord location;
    /**
     * Starts as an empty string, so the default instance never holds null here.
     */
    public String label = "";
    public Attribution attributes;
    public int kind;

    private Waypoint5() {
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;

        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray = new Object[]{"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new Waypoint5();
            case 4:
                return new WaypointBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                if ((result = PARSER) == null) {
                    Class<Waypoint5> clz = Waypoint5.class;
                    synchronized (clz) {
                        result = PARSER;
                        if (result == null) {
                            // The chained assignment sets the local and the volatile field to the
                            // same new object in one step, and only after the in-lock null check.
                            PARSER = (dp<Waypoint5>) (result = new bm<Waypoint5>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Waypoint5 waypoint = new Waypoint5();
        DEFAULT_INSTANCE = waypoint;
        Class<Waypoint5> class1 = Waypoint5.class;
        bk.ag_2.put(class1, waypoint);
    }
}
