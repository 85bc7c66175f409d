/*
 * Leg is a message holding a bitField0_ int, a Route and a TileDetails schedule, plus an
 * initialized byte; the Route and schedule stay null until set. Class loading creates
 * DEFAULT_INSTANCE and registers it in bk.ag_2. The hook a dispatches on a 1-based index to handle
 * initialized, build a du, create instances or LegBuilder builders, or return a once-made parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.TileDetails;

public final class Leg extends bk<Leg, LegBuilder> implements dh {
    public static final Leg DEFAULT_INSTANCE;
    private static volatile dp<Leg> parser;
    public int bitField0_;
    public Route route;
    public TileDetails schedule;
    private byte initialized = 2;

    static {
        Leg defaultInstance = new Leg();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Leg.class, defaultInstance);
    }

    private Leg() {
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Leg> parser2;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                // Only the nullness of arg matters: a(2, anyObject) stores 1 and a(2, null) stores
                // 0.
                byte initializedBoolean = arg != null ? (byte) 1 : 0;
                this.initialized = initializedBoolean;
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                Leg defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objects);
            case 3:
                return new Leg();
            case 4:
                return new LegBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Leg> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                // Re-reading parser under the Leg.class lock keeps threads that lost the race from
                // building a second bm.
                synchronized (Leg.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new bm<>(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
