/*
 * Holds six int measurements and a label string, served through the dispatch method a. That method
 * returns a constant initialization byte, message info, new instances, builders, the default
 * instance or a lazily created shared parser. Class loading registers DEFAULT_INSTANCE in ag_2.
 */
package com.google.maps.rendering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TrafficInfo extends bk<TrafficInfo, TrafficInfoBuilder> implements dh {
    public static final TrafficInfo DEFAULT_INSTANCE = new TrafficInfo();
    private static volatile dp<TrafficInfo> PARSER;
    public int capacity;
    public int congestion;
    public int delay;
    public String label = "";
    public int occupancy;
    public int speed;
    public int volume;

    static {
        // Executed after DEFAULT_INSTANCE is assigned, since static initializers run top to
        // bottom.
        ag_2.put(TrafficInfo.class, DEFAULT_INSTANCE);
    }

    private TrafficInfo() {
    }

    // Message dispatch: initialization flag, message info, new instances, default instance or parser.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2 = null;
        // throw null raises NullPointerException for i = 0; codes 1 to 7 become cases 0 to 6.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // There is no stored flag here, so the result is always 1, and case 1 breaks with
                // obj2 still null.
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new TrafficInfo();
            case 4:
                return new TrafficInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj2 = PARSER;
                // The check outside the lock keeps repeat calls cheap, and the check inside it
                // makes concurrent first calls agree on one bm.
                if (obj2 == null) {
                    synchronized (TrafficInfo.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            obj2 = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj2;
    }
}
