/*
 * Holds a path, repeated TripInfo options, repeated TileRequest3 requests, column and row indexes,
 * a long sequence number and flags; TileDetails holds lists of it. As in the other types with a
 * memoizedIsInitialized byte, op 1 returns that byte and op 2 sets it from whether arg is null.
 * The field description built for op 3 also includes TransitDuration.getVerifier().
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.routing2.TripInfo;

public final class TileSlice extends bk<TileSlice, TileSliceBuilder> implements dh {
    public static final TileSlice DEFAULT_INSTANCE = new TileSlice();
    private static volatile dp<TileSlice> PARSER;
    public String path;
    public ce<TripInfo> tileOptions;
    public ce<TileRequest3> requests;
    public int columnIndex;
    public int rowIndex;
    public long sequenceNumber;
    public int flags;
    /**
     * Set to 2 in the constructor, so DEFAULT_INSTANCE also starts at 2.
     */
    private byte memoizedIsInitialized;

    private TileSlice() {
        memoizedIsInitialized = 2;
        path = "";
        tileOptions = (ce<TripInfo>) (ce) dt.b;
        requests = (ce<TileRequest3>) (ce) dt.b;
    }

    @Override
    protected final Object a(int op, Object arg) {
        int zero = 0;
        // Example: op 3 gives caseIndex 2 and a new du, while op 0 gives -1 but throws a
        // NullPointerException through throw null before the switch is reached.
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
                // A fresh array is built on each call, so no du shares it with another.
                Object[] fieldInfo = {"", "", "", TripInfo.class, "", TileRequest3.class, "", TransitDuration.getVerifier(), "", ""};
                TileSlice defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new TileSlice();
                break;
            case 4:
                result = new TileSliceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileSlice.class) {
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
        ag_2.put(TileSlice.class, DEFAULT_INSTANCE);
    }
}
