/*
 * Holds a place summary of three strings and an int type behind the dispatch method a. That method
 * returns a constant initialization byte, message info, new instances, builders, the default
 * instance or a shared, lazily built parser. The class puts DEFAULT_INSTANCE into ag_2 when it
 * loads.
 */
package com.google.maps.routing;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceSummary extends bk<PlaceSummary, PlaceSummaryBuilder> implements dh {
    public static final PlaceSummary DEFAULT_INSTANCE = new PlaceSummary();
    private static volatile dp<PlaceSummary> PARSER;
    public int type;
    public String subtitle = "";
    public String title = "";
    public String url = "";

    static {
        // Static initializers run in order, so DEFAULT_INSTANCE exists before it is registered
        // here.
        ag_2.put(PlaceSummary.class, DEFAULT_INSTANCE);
    }

    private PlaceSummary() {
    }

    // Message dispatch: initialization flag, message info, new instances, default instance or parser.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2 = null;
        if (i == 0) {
            // throw null throws NullPointerException for i = 0; other codes map to case i - 1, so
            // i = 4 returns a new PlaceSummary.
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Without a memoized field the byte is fixed at 1, and case 1 only breaks,
                // returning null.
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new PlaceSummary();
            case 4:
                return new PlaceSummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj2 = PARSER;
                // A single unlocked read serves later calls; the locked re-read keeps concurrent
                // first calls from each installing a bm.
                if (obj2 == null) {
                    synchronized (PlaceSummary.class) {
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
