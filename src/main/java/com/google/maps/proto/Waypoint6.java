/*
 * Waypoint6 holds name, address and place-id strings, a kind_ number, a locationSpec_ object and a
 * locationCase_ number, and serves them through a(int, Object) by one-based index. Index 3's du
 * array includes WaypointKind's verifier; indexes 4 to 7 return a new Waypoint6, a new
 * WaypointBuilder5, DEFAULT_INSTANCE and the lazily created parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint6 extends bk<Waypoint6, WaypointBuilder5> implements dh {
    public static final Waypoint6 DEFAULT_INSTANCE;
    public Object locationSpec_;
    public int kind_;
    /**
     * Field initializers run on each construction, so every instance starts with case 0, a null
     * locationSpec_ and empty strings.
     */
    public int locationCase_ = 0;
    public String name_ = "";
    public String address_ = "";
    public String placeId_ = "";
    private static volatile dp<Waypoint6> PARSER;

    private Waypoint6() {
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object a(int method, Object object) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            return (byte)1;
        }
        case 1: {
            return null;
        }
        case 2: {
            // WaypointKind's verifier accepts only wire numbers 0 and 1.
            Object[] arrobject = new Object[]{"", "", "", WaypointKind.getVerifier(), "", "", ""};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new Waypoint6();
        }
        case 4: {
            return new WaypointBuilder5();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            Object parser = PARSER;
            if (parser == null) {
                synchronized (Waypoint6.class) {
                    // Re-reading inside the lock catches a parser published by another thread
                    // between the first check and the lock.
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<Waypoint6>(DEFAULT_INSTANCE);
                        parser = bm2;
                        PARSER = bm2;
                    }
                }
            }
            return parser;
        }
        }
    }

    static {
        DEFAULT_INSTANCE = new Waypoint6();
        bk.ag_2.put(Waypoint6.class, DEFAULT_INSTANCE);
    }
}
