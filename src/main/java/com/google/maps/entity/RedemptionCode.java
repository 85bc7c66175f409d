/*
 * Holds a RedemptionCode with flags, timestampMillis and code, where code starts empty and the
 * numbers start 0. The override of a answers by methodToInvoke minus one with a fixed byte, null,
 * a new du, a fresh instance or RedemptionCodeBuilder, DEFAULT_INSTANCE, or a bm kept in PARSER.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RedemptionCode extends bk<RedemptionCode, RedemptionCodeBuilder> implements dh {
    public static final RedemptionCode DEFAULT_INSTANCE = new RedemptionCode();
    public int flags;
    public long timestampMillis;
    public String code;
    /**
     * Written only inside case 6's synchronized block; volatile so unlocked readers see the
     * finished bm.
     */
    private static volatile dp<RedemptionCode> PARSER;

    /** Answers the generated message operations, selected by {@code methodToInvoke}. */
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            // methodToInvoke 0 throws NullPointerException; 8 gives index 7 and throws
            // UnsupportedOperationException.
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
                RedemptionCode defaultInstance = RedemptionCode.DEFAULT_INSTANCE;
                Object[] objects = new Object[]{"", "", ""};
                Object dispatcher = new du(defaultInstance, "", objects);
                // A new du on every call; unlike the bm, it is not cached.
                return dispatcher;
            }
            case 3: {
                RedemptionCode instance = new RedemptionCode();
                return instance;
            }
            case 4: {
                RedemptionCodeBuilder builder = new RedemptionCodeBuilder();
                return builder;
            }
            case 5: {
                return RedemptionCode.DEFAULT_INSTANCE;
            }
            case 6: {
                // Fast path returns the cached bm; the locked re-read below keeps creation to
                // once.
                Object parser = PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized (RedemptionCode.class) {
                    parser = PARSER;
                    if(parser == null) {
                        bm newParser = new bm<>(RedemptionCode.DEFAULT_INSTANCE);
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

    private RedemptionCode() {
        code = "";
    }

    static {
        // Runs once at class initialisation, after DEFAULT_INSTANCE is set.
        bk.ag_2.put(RedemptionCode.class, RedemptionCode.DEFAULT_INSTANCE);
    }

}
