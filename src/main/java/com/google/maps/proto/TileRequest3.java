/*
 * Keeps a cache key, repeated Coordinates image specs, repeated ItineraryGroup layers, repeated
 * Leg tile specs and flags, with a memoizedIsInitialized byte and a bo base like TileDetails.
 * TileSlice holds lists of it. a(op, arg) answers ops 1 to 7: it returns or records that byte,
 * builds a du description, creates an instance or a TileRequestBuilder2, returns DEFAULT_INSTANCE,
 * or creates PARSER once.
 */
package com.google.maps.proto;

import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.Leg;

public final class TileRequest3 extends bo<TileRequest3, TileRequestBuilder2> implements com.google.ag.dh {
    public static final TileRequest3 DEFAULT_INSTANCE = new TileRequest3();
    private static volatile dp<TileRequest3> PARSER;
    public String cacheKey;
    public com.google.ag.ce<Coordinates> imageSpecs;
    public com.google.ag.ce<ItineraryGroup> layers;
    public com.google.ag.ce<Leg> tileSpecs;
    public int flags;
    private byte memoizedIsInitialized;

    private TileRequest3() {
        memoizedIsInitialized = 2;
        cacheKey = "";
        // The three lists share dt.b; they are assigned in a different order from their
        // declarations, which has no effect because each is a separate field.
        tileSpecs = (com.google.ag.ce<Leg>) (com.google.ag.ce) dt.b;
        layers = (com.google.ag.ce<ItineraryGroup>) (com.google.ag.ce) dt.b;
        imageSpecs = (com.google.ag.ce<Coordinates>) (com.google.ag.ce) dt.b;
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
                result = memoizedIsInitialized;
                break;
            case 1:
                // Example: op 2 with arg this stores 1, op 2 with arg null stores 0, and a later
                // op 1 returns that value instead of the initial 2.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            case 2: {
                Object[] fieldInfo = {"", "", ItineraryGroup.class, "", Coordinates.class, "", "", Leg.class};
                TileRequest3 defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new TileRequest3();
                break;
            case 4:
                // TileRequestBuilder2 extends bn, matching this class's bo base.
                result = new TileRequestBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileRequest3.class) {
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
        ag_2.put(TileRequest3.class, DEFAULT_INSTANCE);
    }
}
