/*
 * Holds int flags, two Strings, a float accuracy and a long timestamp in a message class built on
 * bk, with TimedLocationBuilder as its builder type. A default instance is registered in bk.ag_2
 * at class load. The method a serves numbered requests: the default, new instances, builders, a
 * five-entry field table matching the five fields, and a parser created lazily.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimedLocation extends bk<TimedLocation, TimedLocationBuilder> implements dh {
    private static volatile dp<TimedLocation> PARSER;
    /**
     * Assigned before the static block that registers it, since static code runs top to bottom.
     */
    public static final TimedLocation DEFAULT_INSTANCE = new TimedLocation();
    public int flags;
    /**
     * Both String fields start as non-null literals, so a fresh instance returns no null for label
     * or name.
     */
    public String label = "";
    public String name = "";
    public float accuracy;
    public long timestamp;

    static {
        bk.ag_2.put(TimedLocation.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so only DEFAULT_INSTANCE and the new-instance branch of a construct this class.
     */
    private TimedLocation() {}

    // Operations by index: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // Method 0 fails immediately with a NullPointerException from throw null.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] fields = {"", "", "", "", ""};
                    TimedLocation defaultInstance = TimedLocation.DEFAULT_INSTANCE;
                    result = new du(defaultInstance, "", fields);
                    break;
                }
            case 3:
                result = new TimedLocation();
                break;
            case 4:
                result = new TimedLocationBuilder();
                break;
            case 5:
                result = TimedLocation.DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read plus the recheck under the lock builds the parser at most once
                // and publishes it fully built.
                result = PARSER;
                if (result == null) {
                    synchronized (TimedLocation.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(TimedLocation.DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
