/*
 * Holds one ActionInfo in public fields and answers calls to its override of a, which switches on
 * methodToInvoke minus one. It hands back a fixed byte, null, a new du, a fresh instance or
 * ActionInfoBuilder, the shared DEFAULT_INSTANCE, or a single bm kept in PARSER.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ActionInfo extends bk<ActionInfo, ActionInfoBuilder> implements dh {
    public static final ActionInfo DEFAULT_INSTANCE = new ActionInfo();
    public int flags;
    public int payloadKind;
    public Object payload;
    public String text;
    /**
     * Written only in case 6, under the class lock; volatile so the unlocked read there sees a
     * fully built bm.
     */
    private static volatile dp<ActionInfo> PARSER;

    /** Answers the generated message operations, selected by {@code methodToInvoke}. */
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int index = methodToInvoke - 1;
        // Zero throws NullPointerException via throw null; negative values reach the default case.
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
                ActionInfo defaultInstance = ActionInfo.DEFAULT_INSTANCE;
                Object[] objects = new Object[]{"", "", "", ""};
                Object dispatcher = new du(defaultInstance, "", objects);
                return dispatcher;
            }
            case 3: {
                ActionInfo instance = new ActionInfo();
                return instance;
            }
            case 4: {
                ActionInfoBuilder builder = new ActionInfoBuilder();
                return builder;
            }
            case 5: {
                return ActionInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                // Unlocked fast path once PARSER is set.
                Object parser = PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized (ActionInfo.class) {
                    // Checked again under the lock so racing threads create one bm, not two.
                    parser = PARSER;
                    if(parser == null) {
                        bm newParser = new bm<>(ActionInfo.DEFAULT_INSTANCE);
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

    private ActionInfo() {
        this.payloadKind = 0;
        // text starts as an empty string rather than null; payload stays null.
        this.text = "";
    }

    static {
        // Runs after DEFAULT_INSTANCE is set, as static initialisers run in textual order.
        bk.ag_2.put(ActionInfo.class, ActionInfo.DEFAULT_INSTANCE);
    }

}
