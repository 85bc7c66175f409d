/*
 * Holds an int index and a nested RouteInfo route. Its method a answers indexed requests: get or
 * set a cached flag, give du layout data, construct instances or builders, return the default, or
 * return a parser made only once. DEFAULT_INSTANCE is registered with bk when the class loads, and
 * both the builder and the parser are built from it.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteSummary2 extends bk<RouteSummary2, RouteSummaryBuilder2> implements dh {
    private static volatile dp<RouteSummary2> PARSER;
    public static final RouteSummary2 DEFAULT_INSTANCE = new RouteSummary2();
    public int index;
    public RouteInfo route;
    /**
     * Initially 2. Index 2 only ever writes 0 or 1, so seeing 2 means no write has happened on
     * this instance.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Follows DEFAULT_INSTANCE in the text so that the object it registers has already been
        // constructed.
        bk.ag_2.put(RouteSummary2.class, DEFAULT_INSTANCE);
    }

    private RouteSummary2() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object a(int i, Object obj) {
        Object newMessageInfo;
            byte b = 0;
            if (i == 0) {
                throw null;
            }
            switch (i - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    if (obj != null) {
                        // For example, a(2, null) stores 0, and then a(1, null) returns 0 rather
                        // than the starting 2.
                        b = 1;
                    }
                    this.memoizedIsInitialized = b;
                    return null;
                case 2:
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{"", ""});
                    return newMessageInfo;
                case 3:
                    return new RouteSummary2();
                case 4:
                    return new RouteSummaryBuilder2();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<RouteSummary2> bmVar = PARSER;
                    if (bmVar == null) {
                        // Rechecking under the lock stops a thread that waited on the lock from
                        // replacing a parser another thread just set.
                        synchronized (RouteSummary2.class) {
                            bmVar = PARSER;
                            if (bmVar == null) {
                                PARSER = new bm<>(DEFAULT_INSTANCE);
								bmVar = PARSER;
                            }
                        }
                    }
                    return bmVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }
}
