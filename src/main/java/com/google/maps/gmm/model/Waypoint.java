/*
 * Holds a String label, a payload of type com.google.ag.q and an int flags, with creation,
 * building and parsing routed through the operation switch in a. New instances start label at an
 * empty String and payload at q.a. The static block builds the default from those values and
 * stores it in bk.ag_2 under Waypoint.class.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint extends bk<Waypoint, WaypointBuilder> implements dh {
    private static volatile dp<Waypoint> PARSER;
    public static final Waypoint DEFAULT_INSTANCE;
    public String label;
    public com.google.ag.q payload;
    public int flags;

    private Waypoint() {
        this.label = "";
        // Every new instance gets the same q.a reference as its starting payload.
        this.payload = com.google.ag.q.a;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object parser = null;
        switch (n - 1) {
            case 0: {
                parser = (byte)1;
                break;
            }
            case 1: {
                parser = null;
                break;
            }
            case 2: {
                parser = new du(Waypoint.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
                break;
            }
            case 3: {
                parser = new Waypoint();
                break;
            }
            case 4: {
                parser = new WaypointBuilder();
                break;
            }
            case 5: {
                parser = Waypoint.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Double-checked creation: the volatile read skips the lock after the first call,
                // and the locked re-read keeps a second bm from being made.
                if ((parser = Waypoint.PARSER) == null) {
                    synchronized (Waypoint.class) {
                        if ((parser = Waypoint.PARSER) == null) {
                            Waypoint.PARSER = new bm<Waypoint>(Waypoint.DEFAULT_INSTANCE);
                            parser = Waypoint.PARSER;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return parser;
    }

    static {
        DEFAULT_INSTANCE = new Waypoint();
        bk.ag_2.put(Waypoint.class, Waypoint.DEFAULT_INSTANCE);
    }
}
