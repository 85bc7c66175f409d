/*
 * Message class holding an int order and a nested Directions message in route. Its default
 * instance is built and stored in bk.ag_2 when the class initializes. Method a serves the memo
 * byte, new instances and builders, a descriptor with a two-entry object array, the default
 * instance, and a parser made on first request.
 */
package com.google.maps.route2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint extends bk<Waypoint, WaypointBuilder> implements dh {
    public static final Waypoint DEFAULT_INSTANCE;
    private static volatile dp<Waypoint> PARSER;
    private byte memoizedIsInitialized;
    public int order;
    public Directions route;

    private Waypoint() {
        // The memo starts at 2, so request 1 returns 2 until request 2 has stored 1 or 0; route
        // starts null.
        this.memoizedIsInitialized = 2;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch ((methodToInvoke - 1)) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            }
            case 2: {
                Object[] objects = {"", ""};
                result = new du(Waypoint.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new Waypoint();
                break;
            }
            case 4: {
                result = new WaypointBuilder();
                break;
            }
            case 5: {
                result = Waypoint.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Once PARSER is set, this read returns it without taking the lock on
                // Waypoint.class.
                result = Waypoint.PARSER;
                if (result == null) {
                    synchronized (Waypoint.class) {
                        result = Waypoint.PARSER;
                        if (result == null) {
                            bm parser = new bm<>(Waypoint.DEFAULT_INSTANCE);
                            result = parser;
                            Waypoint.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    static {
        // The default instance comes from the private constructor, so it has order 0, a null route
        // and a memo of 2.
        Waypoint instance = new Waypoint();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Waypoint.class, instance);
    }
}
