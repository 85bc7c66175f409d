/*
 * Holds a RedeemRequest of six int fields, all 0 on creation since the private constructor is
 * empty. The override of a takes an index one lower than methodToInvoke and returns a fixed byte,
 * null, a new du over a six-entry array, a fresh instance, a RedeemRequestBuilder,
 * DEFAULT_INSTANCE or a cached bm.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RedeemRequest extends bk<RedeemRequest, RedeemRequestBuilder> implements dh {
    public static final RedeemRequest DEFAULT_INSTANCE = new RedeemRequest();
    public int pageSize;
    public int offset;
    public int sortOrder;
    public int flags;
    public int limit;
    public int mode;
    /**
     * Filled lazily by case 6; the class lock and the second read keep it to one bm.
     */
    private static volatile dp<RedeemRequest> PARSER;

    private RedeemRequest() {}

    /** Answers the generated message operations, selected by {@code methodToInvoke}. */
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            // Zero is turned away with a NullPointerException before any case runs.
            throw null;
        }
        switch (index) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                RedeemRequest defaultInstance = RedeemRequest.DEFAULT_INSTANCE;
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                Object dispatcher = new du(defaultInstance, "", objects);
                return dispatcher;
            }
            case 3: {
                RedeemRequest instance = new RedeemRequest();
                // A fresh, all-zero instance, separate from DEFAULT_INSTANCE.
                return instance;
            }
            case 4: {
                RedeemRequestBuilder builder = new RedeemRequestBuilder();
                return builder;
            }
            case 5: {
                return RedeemRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Object parser = PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized (RedeemRequest.class) {
                    parser = PARSER;
                    if(parser == null) {
                        bm newParser = new bm<>(RedeemRequest.DEFAULT_INSTANCE);
                        PARSER = newParser;
                        parser = newParser;
                    }
                }
                return parser;
            }
            default: {
                // Reached for index 7 and above, or methodToInvoke below 0.
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is non-null here because its initialiser precedes this block.
        bk.ag_2.put(RedeemRequest.class, RedeemRequest.DEFAULT_INSTANCE);
    }

}
