/*
 * Step is a message type holding two ints, start and end, reached through the hook method a;
 * StepList keeps a list of these. The constructor is private, so the shown code creates Steps only
 * in case 3 and in the static initializer.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Step extends bk<Step, StepBuilder> implements dh {

    public int start;
    public int end;

    private Step() {
    }

    // Message runtime hooks, selected by operation index
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Case 0 returns a constant 1 and case 1 ignores obj, so repeated queries always
                // give the same answer.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new du(Step.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Step();
            case 4:
                return new StepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Step> parser = Step.PARSER;
                if (parser == null) {
                    synchronized (Step.class) {
                        parser = Step.PARSER;
                        if (parser == null) {
                            dp<Step> newParser = new bm<>(DEFAULT_INSTANCE);
                            Step.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }


    private static volatile dp<Step> PARSER;

    public static final Step DEFAULT_INSTANCE;

    static {
        // Builds the instance that case 5 returns and StepBuilder starts from, then registers it
        // under Step.class.
        Step defaultInstance = new Step();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Step.class, defaultInstance);
    }
}
