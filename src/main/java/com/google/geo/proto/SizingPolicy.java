/*
 * SizingPolicy holds a SizingLimits and an int mode. Unlike the other classes here it extends bo,
 * and its builder extends bn, yet the static block still registers DEFAULT_INSTANCE in
 * bk.defaultInstanceMap. The dispatcher a handles the memoized byte, new instances, a
 * SizingPolicyBuilder, a du over a two-entry array, and a PARSER object built once.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SizingPolicy extends bo<SizingPolicy, SizingPolicyBuilder> implements dh {
    public static final SizingPolicy DEFAULT_INSTANCE = new SizingPolicy();
    private static volatile dp<SizingPolicy> PARSER;
    public SizingLimits limits;
    private byte memoizedIsInitialized = 2;
    public int mode;

    static {
        bk.defaultInstanceMap.put(SizingPolicy.class, DEFAULT_INSTANCE);
    }

    private SizingPolicy() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null obj records 1 and null records 0; until this case runs, case 0
                // returns the starting value 2.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                SizingPolicy sizingPolicy = DEFAULT_INSTANCE;
                return new du(sizingPolicy, "", objArr);
            case 3:
                return new SizingPolicy();
            case 4:
                return new SizingPolicyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the class lock is taken only while PARSER is still null.
                dp<SizingPolicy> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (SizingPolicy.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
