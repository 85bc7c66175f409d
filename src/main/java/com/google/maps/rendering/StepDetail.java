/*
 * Holds a step record with TileRef and ViewportConfig references and three ints, one of which
 * starts at 1. The dispatch method a returns the memoized initialization byte, builds the message
 * info with a StepKind verifier among its entries, and creates new instances, ResponseBuilder
 * builders, the default or a shared parser. DEFAULT_INSTANCE is registered in ag_2 at class load.
 */
package com.google.maps.rendering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StepDetail extends bk<StepDetail, ResponseBuilder> implements dh {
    public static final StepDetail DEFAULT_INSTANCE = new StepDetail();
    private static volatile dp<StepDetail> PARSER;
    /**
     * Reference fields start null; the int fields count and index start at 0.
     */
    public TileRef bounds;
    public int count;
    public int index;
    private byte memoizedIsInitialized = (byte) 2;
    public ViewportConfig mode;
    /**
     * Starts at 1 rather than 0, so a fresh instance and DEFAULT_INSTANCE both report version 1.
     */
    public int version = 1;

    static {
        ag_2.put(StepDetail.class, DEFAULT_INSTANCE);
    }

    private StepDetail() {
    }

    // Message dispatch: initialization flag, message info, new instances, default instance or parser.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj3;
        if (i == 0) {
            // i = 0 throws NullPointerException by throw null; other codes use case i - 1.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Non-null obj stores 1 and null stores 0, replacing the starting value 2 that
                // case 0 would otherwise report.
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                Object[] objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                // The fourth entry is the object returned by StepKind.verifier(), placed among the
                // string entries in this fixed position; reordering the array shifts it.
                objArr[3] = StepKind.verifier();
                objArr[4] = "";
                objArr[5] = "";
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StepDetail();
            case 4:
                // The builder type is ResponseBuilder, matching the second type argument of bk in
                // the class declaration, so this case has to return that type.
                return new ResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj3 = PARSER;
                // The locked re-check ensures racing first callers share the one bm assigned to
                // PARSER.
                if (obj3 == null) {
                    synchronized (StepDetail.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            obj3 = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
