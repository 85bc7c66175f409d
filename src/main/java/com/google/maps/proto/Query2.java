/*
 * Query2 combines a PlaceSearchOptions, two Place6 endpoints, an Address4, several flags and a
 * list of Place6, and a(int, Object) dispatches on them by one-based index. Indexes 1 and 2 read
 * and set the private initialized byte, while 3 through 7 return the du description, a new Query2,
 * a new QueryBuilder2, DEFAULT_INSTANCE or the cached parser. QueryBuilder2 and the parser both
 * start from DEFAULT_INSTANCE, which the static block also puts into bk.ag_2.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Query2 extends bk<Query2, QueryBuilder2> implements dh {
    public static final Query2 DEFAULT_INSTANCE;
    public int state;
    public PlaceSearchOptions query;
    public boolean recurring;
    public Place6 from;
    public Place6 to;
    public Address4 via;
    public boolean exact;
    public boolean bidirectional;
    /**
     * Holds 2 until index 2 is called, then 1 for a non-null argument or 0 for null.
     */
    private byte initialized = (byte)2;
    public ce<Place6> places;
    private static volatile dp<Query2> PARSER;

    private Query2() {
        // places starts as the shared dt.b, not null; the fields from, to, via and query start
        // null.
        this.places = (ce<Place6>) (ce) dt.b;
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object a(int method, Object object) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            return this.initialized;
        }
        case 1: {
            byte by = object == null ? (byte)0 : (byte)1;
            this.initialized = by;
            return null;
        }
        case 2: {
            // Place6.class is the element type of places.
            Object[] arrobject = new Object[]{"", "", Place6.class, "", "", "", "", "", "", ""};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new Query2();
        }
        case 4: {
            return new QueryBuilder2();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            Object parser = PARSER;
            if (parser == null) {
                synchronized (Query2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<Query2>(DEFAULT_INSTANCE);
                        parser = bm2;
                        PARSER = bm2;
                    }
                }
            }
            return parser;
        }
        }
    }

    static {
        DEFAULT_INSTANCE = new Query2();
        bk.ag_2.put(Query2.class, DEFAULT_INSTANCE);
    }
}
