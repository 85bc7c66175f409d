/*
 * Location2 holds an int zoneId and double latitude and longitude, all zero in a fresh instance
 * because the private constructor assigns nothing. Method a answers numbered requests around the
 * shared DEFAULT_INSTANCE: the byte 1, a du over three entries, a new Location2 or
 * LocationBuilder, the default itself, or the cached parser.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Location2 extends bk<Location2, LocationBuilder> implements dh {
    public static final Location2 DEFAULT_INSTANCE;
    private static volatile dp<Location2> PARSER;
    public int zoneId;
    public double latitude;
    public double longitude;

    private Location2() {}

    // Message operations requested by the runtime, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        Object result = null;
        int caseIndex = i - 1;
        // throw null raises a NullPointerException for i of 0. An i of 8 or more, or any negative
        // i, gives a caseIndex outside 0 to 6 and throws UnsupportedOperationException.
        if (i == 0) throw null;
        switch (caseIndex) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] os = {"", "", ""};
                    Location2 instance = DEFAULT_INSTANCE;
                    result = new du(instance, "", os);
                    break;
                }
            case 3:
                result = new Location2();
                break;
            case 4:
                result = new LocationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Location2.class) {
                        result = PARSER;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The put under Location2.class comes after the assignment, so the object registered is
        // the same one that case 5 returns.
        DEFAULT_INSTANCE = new Location2();
        bk.ag_2.put(Location2.class, DEFAULT_INSTANCE);
    }
}
