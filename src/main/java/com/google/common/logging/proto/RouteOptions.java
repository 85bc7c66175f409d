/*
 * Holds a record of three boolean avoidance fields plus bitField0. Through a(int, Object) it
 * supplies the default instance, new RouteOptions or RouteOptionsBuilder objects, or a parser
 * built on first use. The default instance is put into ag_2 when the class initializes, and every
 * later request for it gets that same object.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteOptions extends bk<RouteOptions, RouteOptionsBuilder> implements dh {
    private static volatile dp<RouteOptions> PARSER;
    /**
     * Initialized before the static block, so the put below registers this object rather than
     * null.
     */
    public static final RouteOptions DEFAULT_INSTANCE = new RouteOptions();
    public int bitField0;
    public boolean avoidHighways;
    public boolean avoidTolls;
    public boolean avoidFerries;

    static {
        bk.ag_2.put(RouteOptions.class, DEFAULT_INSTANCE);
    }

    private RouteOptions() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        // Shifting by one makes the valid codes 1 through 7. For example, a(6, x) reaches case 5
        // and returns DEFAULT_INSTANCE, and a code of 8 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // This array has four entries and no verifier or class.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new RouteOptions();
            case 4:
                return new RouteOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteOptions> parser = PARSER;
                // Checked twice, once without and once inside the lock on RouteOptions.class. The
                // volatile field makes a parser stored by one thread visible to others.
                if (parser == null) {
                    synchronized (RouteOptions.class) {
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
    }
}
