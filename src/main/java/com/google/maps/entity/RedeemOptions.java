/*
 * Holds RedeemOptions with startIndex and endIndex, both 0 on creation. Its override of a answers
 * by methodToInvoke minus one, and the du built at index 2 receives RedeemStatusHelper's verifier,
 * which accepts 0 to 3. The default object is exposed under two names.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RedeemOptions extends bk<RedeemOptions, RedeemOptionsBuilder> implements dh {
    public static final RedeemOptions DEFAULT_INSTANCE = new RedeemOptions();
    public int endIndex;
    public int startIndex;
    /**
     * Volatile; written at most once, under the class lock, by case 6.
     */
    private static volatile dp<RedeemOptions> PARSER;

    private RedeemOptions() {}

    /** Answers the generated message operations, selected by {@code methodToInvoke}. */
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int index = methodToInvoke - 1;
        // Zero throws NullPointerException; negatives and values above 7 end in
        // UnsupportedOperationException.
        if (methodToInvoke == 0) {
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
                RedeemOptions defaultInstance = RedeemOptions.DEFAULT_INSTANCE;
                // The third entry is RedeemStatusHelperVerifier.INSTANCE, which accepts 0 to 3 and
                // rejects others, such as 4.
                Object[] objects = new Object[]{"", "", RedeemStatusHelper.getVerifier()};
                Object dispatcher = new du(defaultInstance, "", objects);
                return dispatcher;
            }
            case 3: {
                RedeemOptions instance = new RedeemOptions();
                return instance;
            }
            case 4: {
                RedeemOptionsBuilder builder = new RedeemOptionsBuilder();
                return builder;
            }
            case 5: {
                return RedeemOptions.DEFAULT_INSTANCE;
            }
            case 6: {
                // Returns the cached bm without locking once it exists; otherwise locks and checks
                // again.
                Object parser = PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized (RedeemOptions.class) {
                    parser = PARSER;
                    if(parser == null) {
                        bm newParser = new bm<>(RedeemOptions.DEFAULT_INSTANCE);
                        PARSER = newParser;
                        parser = newParser;
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Runs before defaultInstance below is assigned, but DEFAULT_INSTANCE is already set since
        // it is declared first.
        bk.ag_2.put(RedeemOptions.class, RedeemOptions.DEFAULT_INSTANCE);
    }

    /** The default instance under the other name that callers use. */
    public static final RedeemOptions defaultInstance = DEFAULT_INSTANCE;
}
