/*
 * Holds a query string, a TripInfo, a token, repeated Leg specs, a region, repeated TileResponse2
 * responses and flags. Like TileDetails, it keeps a memoizedIsInitialized byte, but it extends bk
 * rather than bo. a(op, arg) maps op to caseIndex op - 1 and dispatches on it. DEFAULT_INSTANCE is
 * made when the class loads and handed to ag_2.put.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.TripInfo;

public final class TileQuery extends bk<TileQuery, TileQueryBuilder> implements dh {
    public static final TileQuery DEFAULT_INSTANCE = new TileQuery();
    private static volatile dp<TileQuery> PARSER;
    public String query;
    public TripInfo options;
    public String token;
    public ce<Leg> tileSpecs;
    public String region;
    public ce<TileResponse2> responses;
    public int flags;
    /**
     * Holds 2 until op 2 first runs, then 1 or 0 depending on whether that call's arg was null.
     */
    private byte memoizedIsInitialized;

    private TileQuery() {
        memoizedIsInitialized = 2;
        query = "";
        token = "";
        // Both lists begin as the shared dt.b, and query, token and region as "", while options
        // stays null.
        tileSpecs = (ce<Leg>) (ce) dt.b;
        region = "";
        responses = (ce<TileResponse2>) (ce) dt.b;
    }

    @Override
    protected final Object a(int op, Object arg) {
        int zero = 0;
        int caseIndex = op - 1;
        if (op == 0) {
            throw null;
        }

        Object result;
        switch (caseIndex) {
            case 0:
                // Returns the byte boxed as a Byte, for example 2 on a new object.
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            case 2: {
                // A fresh nine-entry array is built on each call, so no du shares it with another.
                Object[] fieldInfo = {"", "", Leg.class, "", "", TileResponse2.class, "", "", ""};
                TileQuery defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new TileQuery();
                break;
            case 4:
                result = new TileQueryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileQuery.class) {
                        result = PARSER;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ag_2.put(TileQuery.class, DEFAULT_INSTANCE);
    }
}
