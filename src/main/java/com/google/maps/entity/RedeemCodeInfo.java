/*
 * Holds a RedeemCodeInfo with code, flags and description, where the constructor starts both
 * strings as empty rather than null. The override of a works by index methodToInvoke minus one,
 * from a fixed byte through a new du, fresh instances, RedeemCodeInfoBuilder and DEFAULT_INSTANCE
 * up to a bm created once.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RedeemCodeInfo extends bk<RedeemCodeInfo, RedeemCodeInfoBuilder> implements dh {
    public static final RedeemCodeInfo DEFAULT_INSTANCE = new RedeemCodeInfo();
    /**
     * Only case 6 writes this, inside a lock on RedeemCodeInfo.class; volatile publishes the
     * finished bm to unlocked readers.
     */
    private static volatile dp<RedeemCodeInfo> PARSER;
    public String code;
    public int flags;
    public String description;

    /** Answers the generated message operations, selected by {@code methodToInvoke}. */
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int index = methodToInvoke - 1;
        // methodToInvoke 0 throws NullPointerException; 1 gives index 0 and returns the byte 1.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                // Index 1 returns null whatever the argument.
                return null;
            }
            case 2: {
                RedeemCodeInfo defaultInstance = RedeemCodeInfo.DEFAULT_INSTANCE;
                Object[] objects = new Object[]{"", "", ""};
                Object dispatcher = new du(defaultInstance, "", objects);
                return dispatcher;
            }
            case 3: {
                RedeemCodeInfo instance = new RedeemCodeInfo();
                return instance;
            }
            case 4: {
                RedeemCodeInfoBuilder builder = new RedeemCodeInfoBuilder();
                return builder;
            }
            case 5: {
                return RedeemCodeInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked: read without the lock, then again inside it before creating.
                Object parser = PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized (RedeemCodeInfo.class) {
                    parser = PARSER;
                    if(parser == null) {
                        bm newParser = new bm<>(RedeemCodeInfo.DEFAULT_INSTANCE);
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

    private RedeemCodeInfo() {
        description = "";
        code = "";
    }

    static {
        // Puts the shared instance into bk.ag_2 under its class once the class initialises.
        bk.ag_2.put(RedeemCodeInfo.class, RedeemCodeInfo.DEFAULT_INSTANCE);
    }

}
