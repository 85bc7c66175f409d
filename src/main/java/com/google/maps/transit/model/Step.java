/*
 * Holds a step's duration, kind and a Time2 value in public fields. The a() method maps an
 * operation index to a constant, a fresh Step or StepBuilder, the shared DEFAULT_INSTANCE or one
 * lazily made parser. Route keeps a list of steps.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Step extends bk<Step, StepBuilder> implements dh {
    public static final Step DEFAULT_INSTANCE;
    private static volatile dp<Step> PARSER;
    public int duration;
    public int kind;
    /**
     * The empty constructor does not set this field, so it is null on new instances and on
     * DEFAULT_INSTANCE.
     */
    public Time2 time;

    static {
        // Runs once, when the class initializes: the instance is stored in DEFAULT_INSTANCE and
        // then passed to bk.ag_2.put under Step.class, so both refer to the same object.
        Step step = new Step();
        DEFAULT_INSTANCE = step;
        bk.ag_2.put(Step.class, step);
    }

    private Step() {
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int method = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Step();
            case 4:
                return new StepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Step> parser = PARSER;
                if (parser == null) {
                    synchronized (Step.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
