/*
 * Waypoint holds a String name and bitField0 and answers the base class hook by index. With no
 * memoized byte, case 0 always answers 1 and case 1 does nothing. The other cases pass a two-entry
 * array to du, create instances or builders, return the default, or lazily create one bm.
 */
package com.google.maps.render.config;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint extends com.google.ag.bk<Waypoint, WaypointBuilder> implements dh {
    /**
     * Built before the static block, so the put below registers a non-null instance.
     */
    public static final Waypoint DEFAULT_INSTANCE = new Waypoint();
    public int bitField0;
    public String name;
    private static volatile dp<Waypoint> PARSER;

    static {
        com.google.ag.bk.ag_2.put(Waypoint.class, DEFAULT_INSTANCE);
    }

    private Waypoint() {
        // name starts as "" so new instances, DEFAULT_INSTANCE included, never hold null there.
        this.name = "";
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        switch (m - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Two entries; a new du is built on each call.
                Object[] objects = {"", ""};
                final Waypoint defaultInstance = Waypoint.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new Waypoint();
            }
            case 4: {
                return new WaypointBuilder();
            }
            case 5: {
                return Waypoint.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Waypoint> myReader;
                if ((myReader = PARSER) == null) {
                    synchronized (Waypoint.class) {
                        // Checked again inside the lock, since another thread may have stored a bm
                        // after the unlocked read.
                        if (Waypoint.PARSER == null) {
                            myReader = new com.google.ag.bm<>(Waypoint.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = Waypoint.PARSER;
                        }
                    }
                }
                return myReader;
            }
            default: {
                // Reached for m below 1 or above 7.
                throw new UnsupportedOperationException();
            }
        }
    }
}
