/*
 * Holds a record with a TransitDetails reference and three ints, served through the dispatch
 * method a. Unlike records that always report 1, it remembers a per-instance initialization byte
 * that case 1 sets and case 0 reads back. The class registers DEFAULT_INSTANCE in ag_2 at load
 * time, and creates the parser once on demand.
 */
package com.google.maps.rendering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteStep extends bk<RouteStep, RouteStepBuilder> implements dh {
    public static final RouteStep DEFAULT_INSTANCE = new RouteStep();
    private static volatile dp<RouteStep> PARSER;
    /**
     * Starts null, unlike the int fields, which start at 0.
     */
    public TransitDetails color;
    public int height;
    public int id;
    /**
     * Holds 2 until case 1 stores 0 or 1; case 0 returns whatever is held.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public int width;

    static {
        ag_2.put(RouteStep.class, DEFAULT_INSTANCE);
    }

    private RouteStep() {
    }

    // Message dispatch: initialization flag, message info, new instances, default instance or parser.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        if (i == 0) {
            // i = 0 throws NullPointerException via throw null; otherwise case i - 1 is taken, so
            // i = 2 is the setter.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null obj stores 1 and null stores 0: a(2, null) followed by a(1, null)
                // returns 0.
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new RouteStep();
            case 4:
                return new RouteStepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj2 = PARSER;
                // The first check avoids locking after the parser exists; the second, under the
                // class lock, keeps racing callers from replacing each other's bm.
                if (obj2 == null) {
                    synchronized (RouteStep.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            obj2 = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
