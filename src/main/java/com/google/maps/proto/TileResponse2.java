/*
 * Groups repeated TileDimensions sizes, repeated Leg tile specs, a TripLeg2 version, flags and a
 * TileCoordinates, so it nests two of the simpler types in this package. Over a bk base, it keeps
 * the memoizedIsInitialized byte that op 1 returns and op 2 sets. TileQuery holds lists of it.
 * DEFAULT_INSTANCE is built when the class loads and passed to ag_2.put.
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
import com.google.maps.routing2.TripLeg2;

public final class TileResponse2 extends bk<TileResponse2, TileResponseBuilder2> implements dh {
    public static final TileResponse2 DEFAULT_INSTANCE = new TileResponse2();
    private static volatile dp<TileResponse2> PARSER;
    public ce<TileDimensions> sizes;
    public ce<Leg> tileSpecs;
    public TripLeg2 version;
    public int flags;
    /**
     * Starts null, because the constructor gives it no default, unlike the lists.
     */
    public TileCoordinates coordinates;
    private byte memoizedIsInitialized;

    private TileResponse2() {
        // 2 marks an object on which op 2 has not run, since op 2 only writes 1 or 0.
        memoizedIsInitialized = 2;
        tileSpecs = (ce<Leg>) (ce) dt.b;
        sizes = (ce<TileDimensions>) (ce) dt.b;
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
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            case 2: {
                // Built anew on every op 3 call; the Leg and TileDimensions class literals match
                // the element types of tileSpecs and sizes.
                Object[] fieldInfo = {"", "", Leg.class, "", "", "", TileDimensions.class};
                TileResponse2 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new TileResponse2();
                break;
            case 4:
                result = new TileResponseBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileResponse2.class) {
                        result = PARSER;
                        if (result == null) {
                            // Created at most once per class, under the TileResponse2 class lock.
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
        ag_2.put(TileResponse2.class, DEFAULT_INSTANCE);
    }
}
