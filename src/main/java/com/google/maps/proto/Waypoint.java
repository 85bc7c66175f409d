/*
 * Holds a Waypoint message with a boolean enabled and a name that starts as an empty string; its
 * builder type is EditLegacyBuilder. DEFAULT_INSTANCE is stored under its class when the class
 * loads. The a method reports the initialized flag as 1, serves message info, instances, builders
 * and the default instance by index, and creates one PARSER on first request.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint extends bk<Waypoint, EditLegacyBuilder> implements dh {
    private static volatile dp<Waypoint> PARSER;
    public static final Waypoint DEFAULT_INSTANCE = new Waypoint();
    public int bitField0;
    public boolean enabled;
    public String name;

    static {
        // DEFAULT_INSTANCE is assigned before this block runs, so a non-null instance is stored.
        bk.ag_2.put(Waypoint.class, DEFAULT_INSTANCE);
    }

    /**
     * Initializes the name field as an empty string.
     */
    private Waypoint() {
        this.name = "";
    }

    // Operation index: 0 initialized flag, 1 set initialized, 2 message info,
    // 3 new message, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // methodToInvoke 1 to 7 map to cases 0 to 6; for example 5 returns a new
        // EditLegacyBuilder, and 8 or more throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Waypoint();
            case 4:
                return new EditLegacyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Waypoint> w = PARSER;
                // The recheck under the class lock keeps concurrent first calls from building two
                // parsers; later calls skip the lock.
                if (w == null) {
                    synchronized (Waypoint.class) {
                        w = PARSER;
                        if (w == null) {
                            w = new bm(DEFAULT_INSTANCE);
                            PARSER = w;
                        }
                    }
                }
                return w;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
