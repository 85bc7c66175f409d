/*
 * Holds a UserActionEvent point and an int count, with a default instance registered in bk.ag_2 at
 * class load. Unlike the other records here, its a method keeps a cached byte: code 1 reads it and
 * code 2 overwrites it. Codes 3 to 7 return a du description, new objects, the default instance or
 * the parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint4 extends bk<Waypoint4, WaypointBuilder3> implements dh {
    public static final Waypoint4 DEFAULT_INSTANCE = new Waypoint4();
    public UserActionEvent point;
    public int count;
    /**
     * Starts at 2 and is set to 1 or 0 through a(2, obj), while a(1, x) returns whatever is
     * stored.
     */
    private byte memoizedIsInitialized = (byte) 2;

    private static volatile dp<Waypoint4> PARSER;

    static {
        bk.ag_2.put(Waypoint4.class, DEFAULT_INSTANCE);
    }

    private Waypoint4() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object valueOf;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null obj stores 1 and null stores 0, so after a(2, null) a later a(1, x)
                // returns 0 instead of the initial 2.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                valueOf = new du(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                valueOf = new Waypoint4();
                break;
            case 4:
                valueOf = new WaypointBuilder3();
                break;
            case 5:
                valueOf = DEFAULT_INSTANCE;
                break;
            case 6:
                dp<Waypoint4> parser = PARSER;
                if (parser == null) {
                    synchronized (Waypoint4.class) {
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
        return valueOf;
    }
}
