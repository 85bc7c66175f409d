/*
 * Holds a count, a ModeSettings destination and a ScreenPoint origin, and implements
 * PlanOrBuilder, which PlanBuilder also implements. Its hook a switches on method - 1 to return a
 * constant init flag of 1, a du, a new Plan or PlanBuilder, DEFAULT_INSTANCE, or a parser made
 * once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;

public final class Plan extends bk<Plan, PlanBuilder> implements PlanOrBuilder {
    public static final Plan DEFAULT_INSTANCE;
    private static volatile dp<Plan> PARSER;
    public int count;
    public ModeSettings destination;
    public ScreenPoint origin;

    static {
        Plan defaultInstance = new Plan();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Plan.class, defaultInstance);
    }

    /**
     * Private: only the static block and case 3 create Plan objects.
     */
    private Plan() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        // Example: a(5, null) lands on case 4 and returns a new PlanBuilder; a(9, null) throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Plan();
            case 4:
                return new PlanBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Plan> parser = PARSER;
                if (parser == null) {
                    synchronized (Plan.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
