/*
 * Holds an int and five boolean display switches as a bk message type. The static block registers
 * DEFAULT_INSTANCE in bk.ag_2, and a(int, Object) dispatches on a number to return a flag byte,
 * null, a du, new instances, builders, the default or the lazily created parser. SelectionConfig
 * holds one of these in its behavior field.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SelectionBehavior extends bk<SelectionBehavior, SelectionBehaviorBuilder> implements dh {
    private static volatile dp<SelectionBehavior> PARSER;
    public static final SelectionBehavior DEFAULT_INSTANCE = new SelectionBehavior();
    public int flags;
    public boolean showAction;
    public boolean showDivider;
    public boolean showIcon;
    public boolean showLabel;
    public boolean showSubtitle;

    static {
        bk.ag_2.put(SelectionBehavior.class, DEFAULT_INSTANCE);
    }

    private SelectionBehavior() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Computed for every call, but used only when method is nonzero, so a(1, null) maps to
        // case 0 and returns 1.
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] fields = {"", "", "", "", "", ""};
                    return new du(DEFAULT_INSTANCE, "", fields);
                case 3:
                    return new SelectionBehavior();
                case 4:
                    return new SelectionBehaviorBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The volatile PARSER is read without the lock first; under the class lock it
                    // is read again so only one thread creates the bm.
                    dp<SelectionBehavior> parser = PARSER;
                    if (parser == null) {
                        synchronized (SelectionBehavior.class) {
                            parser = PARSER;
                            if (parser == null) {
                                bm<SelectionBehavior> bmVar = new bm<>(DEFAULT_INSTANCE);
                                parser = bmVar;
                                PARSER = bmVar;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        // Reached only when method is 0, which raises a NullPointerException.
        throw null;
    }
}
