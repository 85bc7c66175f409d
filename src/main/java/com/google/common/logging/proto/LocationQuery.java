/*
 * Holds a query record with an int kind, a Coordinate anchor and bitField0. Unlike its sibling
 * records, it also keeps a per-instance flag that a(int, Object) reads in case 0 and writes in
 * case 1. The other cases return the default instance, a new LocationQuery, a
 * LocationQueryBuilder, or a parser built once under a lock.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.directions.Coordinate;

public final class LocationQuery extends bk<LocationQuery, LocationQueryBuilder> implements dh {
    private static volatile dp<LocationQuery> PARSER;
    public static final LocationQuery DEFAULT_INSTANCE = new LocationQuery();
    public int bitField0;
    public int queryKind;
    public Coordinate anchor;
    /**
     * Has three states: 2 until case 1 first runs, then 1 or 0. For example, a(2, x) with a
     * non-null x stores 1, and after that a(1, null) returns 1. A later a(2, null) stores 0.
     */
    private byte memoizedIsInitialized = (byte) 2;

    static {
        bk.ag_2.put(LocationQuery.class, DEFAULT_INSTANCE);
    }

    private LocationQuery() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Unlike the sibling records, which return a fixed 1 here, this returns whatever
                // case 1 last stored, or 2 if it never ran.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // The argument is tested only for null; the object itself is not kept.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LocationQuery();
            case 4:
                return new LocationQueryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Repeats the null check under the class lock, so concurrent first callers share
                // one parser.
                dp<LocationQuery> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationQuery.class) {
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
