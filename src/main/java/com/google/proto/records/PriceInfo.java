/*
 * Data class holding amount_, a TimingRecord, and the int timestamp_, with a shared
 * DEFAULT_INSTANCE registered in ag_2 once the class loads. Callers reach the rest through a: the
 * method number less one picks one of seven cases, and numbers outside 1 to 7 throw.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PriceInfo extends bk<PriceInfo, PriceInfoBuilder> implements dh {
    /**
     * Because this initializer precedes the static block in the text, put sees the built instance.
     */
    public static final PriceInfo DEFAULT_INSTANCE = new PriceInfo();
    private static volatile dp<PriceInfo> PARSER;
    public TimingRecord amount_;
    private byte memoizedIsInitialized = (byte) 2;
    public int timestamp_;

    static {
        ag_2.put(PriceInfo.class, DEFAULT_INSTANCE);
    }

    private PriceInfo() {
    }

    @Override
    protected final Object a(int method, Object arg0) {
        Object obj;
        // Only case 1 reads i, so its starting value of 1 matters only there.
        int i = 1;
        // method numbers start at 1
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // On a fresh instance a(1, anything) returns Byte 2; arg0 is ignored.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PriceInfo();
            case 4:
                return new PriceInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj = PARSER;
                if (obj == null) {
                    synchronized (PriceInfo.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new bm<>(DEFAULT_INSTANCE);
                            PARSER = (dp) obj;
                        }
                    }
                }
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
