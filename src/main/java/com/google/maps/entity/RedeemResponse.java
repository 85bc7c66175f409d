/*
 * Holds a RedeemResponse whose place and action start null and whose flags start 0, as the private
 * constructor sets nothing. The override of a answers each call by methodToInvoke minus one,
 * handing out constants, a new du, fresh objects, the shared DEFAULT_INSTANCE or one bm stored in
 * PARSER.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RedeemResponse extends bk<RedeemResponse, RedeemResponseBuilder> implements dh {
    public static final RedeemResponse DEFAULT_INSTANCE = new RedeemResponse();
    /**
     * Only case 6 assigns this, and only while holding the RedeemResponse class lock.
     */
    private static volatile dp<RedeemResponse> PARSER;
    public TutorialSequence place;
    public Container action;
    public int flags;

    private RedeemResponse() {}

    /** Answers the generated message operations, selected by {@code methodToInvoke}. */
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            // Example: 0 throws NullPointerException, 6 returns DEFAULT_INSTANCE, 7 returns the
            // bm.
            throw null;
        }
        switch (index) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                // The argument is ignored; index 1 always answers null.
                return null;
            }
            case 2: {
                RedeemResponse defaultInstance = RedeemResponse.DEFAULT_INSTANCE;
                Object[] objects = new Object[]{"", "", ""};
                Object dispatcher = new du(defaultInstance, "", objects);
                return dispatcher;
            }
            case 3: {
                RedeemResponse instance = new RedeemResponse();
                return instance;
            }
            case 4: {
                RedeemResponseBuilder builder = new RedeemResponseBuilder();
                return builder;
            }
            case 5: {
                return RedeemResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                // No lock once PARSER is set; before that, the synchronized re-read stops two
                // threads each creating a bm.
                Object parser = PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized (RedeemResponse.class) {
                    parser = PARSER;
                    if(parser == null) {
                        bm newParser = new bm<>(RedeemResponse.DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is already built here, its initialiser preceding this block.
        bk.ag_2.put(RedeemResponse.class, RedeemResponse.DEFAULT_INSTANCE);
    }

}
