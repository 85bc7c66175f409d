/*
 * Defines a record with no fields of its own, registering its default instance in bk.ag_2 when the
 * class loads. Like the other records, it still supplies through a a du description, new instances
 * and builders, the default instance and a shared parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StepPlan extends bk<StepPlan, StepPlanBuilder> implements dh {
    public static final StepPlan DEFAULT_INSTANCE = new StepPlan();
    private static volatile dp<StepPlan> PARSER;

    static {
        bk.ag_2.put(StepPlan.class, DEFAULT_INSTANCE);
    }

    private StepPlan() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // An empty array goes to du, since this record declares no fields.
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StepPlan();
            case 4:
                return new StepPlanBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily builds the bm once, using double-checked locking on the volatile PARSER.
                dp<StepPlan> parser = PARSER;
                if (parser == null) {
                    synchronized (StepPlan.class) {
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
