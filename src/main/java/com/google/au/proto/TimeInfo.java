/*
 * Message type with a TileDetails timeInfo and an int timeValue that keeps a memoizedIsInitialized
 * byte. Its dispatcher reads the byte for i of 1, stores 1 or 0 for i of 2 according to whether
 * obj is non-null, and otherwise returns a du, a new instance, a TimeInfoBuilder, the default, or
 * the lazily created parser. The static block puts DEFAULT_INSTANCE into bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.TileDetails;

public final class TimeInfo extends bk<TimeInfo, TimeInfoBuilder> implements dh {
    /**
     * volatile so unlocked readers see the parser fully built after it is set under the lock.
     */
    private static volatile dp<TimeInfo> PARSER;
    public static final TimeInfo DEFAULT_INSTANCE = new TimeInfo();
    public TileDetails timeInfo;
    public int timeValue;
    /**
     * Starts at 2; the store path writes only 0 or 1, so 2 means no store has happened yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(TimeInfo.class, DEFAULT_INSTANCE);
    }

    private TimeInfo() {}

    // Operations by index i - 1: 0 and 1 read and set the initialization state, 3 new instance,
    // 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Left at 0 when obj is null, so that case stores 0.
        byte b = 0;
        int i2 = i - 1;
        // throw null raises a NullPointerException for i == 0.
        if (i == 0) {
            throw null;
        }
        // Nested if-chain: i2 == 0 lands in the last else and returns the byte, i2 == 2 lands in
        // the inner else and builds the du.
        if (i2 != 0) {
            if (i2 == 1) {
                if (obj != null) {
                    // Example: a(2, null) stores 0, and a following a(1, null) returns 0.
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            } else if (i2 != 2) {
                if (i2 == 3) {
                    return new TimeInfo();
                }
                if (i2 == 4) {
                    return new TimeInfoBuilder();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 == 6) {
                    // Double-checked locking so only one parser is ever assigned to PARSER.
                    Object obj2 = PARSER;
                    if (obj2 == null) {
                        synchronized (TimeInfo.class) {
                            obj2 = PARSER;
                            if (obj2 == null) {
                                bm generatedParser = new bm<>(DEFAULT_INSTANCE);
                                PARSER = generatedParser;
                                obj2 = generatedParser;
                            }
                        }
                    }
                    return obj2;
                }
                // Reached for i of 8 or more, or below 0.
                throw new UnsupportedOperationException();
            } else {
                // Two string entries only.
                Object[] objArr = {"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
    }
}
