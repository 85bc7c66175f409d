/*
 * Holds a rank, a kind, name, address and notes strings and a ce list of String tags, and answers
 * a(int, Object) by number without caching an initialization byte. a(3, ...) gives du a six-entry
 * array, a(4, ...) to a(6, ...) give a new waypoint, a WaypointBuilder or DEFAULT_INSTANCE, and
 * a(7, ...) gives a bm created once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Waypoint extends bk<Waypoint, WaypointBuilder> implements dh {
    private static volatile dp<Waypoint> PARSER;
    /**
     * Declared after PARSER but before the static block, so it exists when ag_2.put runs.
     */
    public final static Waypoint DEFAULT_INSTANCE = new Waypoint();

    public int rank;
    public String address;
    public String notes;
    public int kind;
    public String name;
    public ce<String> tags;

    static {
        ag_2.put(Waypoint.class, DEFAULT_INSTANCE);
    }

    /**
     * All three strings start empty, so none is null on a fresh instance; tags gets dt.b and the
     * two ints stay 0.
     */
    private Waypoint() {
        this.name = "";
        this.tags = (ce) dt.b;
        this.address = "";
        this.notes = "";
    }

    // Generated-message operations, selected by ordinal + 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (ordinal) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] info = {
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    };
                    return new du(DEFAULT_INSTANCE, "", info);
                case 3:
                    return new Waypoint();
                case 4:
                    return new WaypointBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<Waypoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (Waypoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
            // The switch lists no default, so ordinals 7 and up, and negative ones, fall through
            // to this throw.
            throw new UnsupportedOperationException();
        }
    }
}
