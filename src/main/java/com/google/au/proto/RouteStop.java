/*
 * Holds a label string, a flags int, a Status2 location and a PlaceInfo time, and answers
 * index-selected requests through a(n, o). Class loading builds DEFAULT_INSTANCE, registers it in
 * bk.ag_2, and then exposes it again as a; RouteStopBuilder starts from it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.status.Status2;

public final class RouteStop extends bk<RouteStop, RouteStopBuilder>
    implements dh
{
    public static final RouteStop DEFAULT_INSTANCE = new RouteStop();
    /**
     * Defaults to an empty string, while location and time start as null.
     */
    public String label = "";
    public int flags;
    public Status2 location;
    public PlaceInfo time;
    private static volatile dp<RouteStop> parser;
    
    private RouteStop() {
    }
    
    // Message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object value = null;
        // Case k is reached with n = k + 1; for example n = 5 returns a new RouteStopBuilder and n
        // = 8 throws.
        switch (n - 1) {
            case 0: {
                value = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                value = new du(RouteStop.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
                break;
            }
            case 3: {
                value = new RouteStop();
                break;
            }
            case 4: {
                value = new RouteStopBuilder();
                break;
            }
            case 5: {
                value = RouteStop.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // The lock is taken only while parser is still null; the recheck inside keeps
                // concurrent first calls from storing two different bm objects.
                if ((value = RouteStop.parser) == null) {
                    synchronized (RouteStop.class) {
                        if ((value = RouteStop.parser) == null) {
                            value = new bm(RouteStop.DEFAULT_INSTANCE);
                            RouteStop.parser = (dp<RouteStop>)value;
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return value;
    }
    
    static {
        bk.ag_2.put(RouteStop.class, RouteStop.DEFAULT_INSTANCE);
    }

    /** The default instance under the short name that callers use. */
    public static final RouteStop a = DEFAULT_INSTANCE;
}
