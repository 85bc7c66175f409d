/*
 * StepList is a message type wrapping one repeated field, a list of Step messages, and it answers
 * runtime requests through the hook method a. Its case-2 array names Step.class, the element type
 * of steps, and its static initializer creates the shared default instance.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class StepList extends bk<StepList, StepListBuilder> implements dh {

    public ce<Step> steps;

    private StepList() {
        // steps starts from dt.b through an unchecked double cast, so the constructor allocates no
        // list of its own for each instance.
        this.steps = (ce<Step>) (ce) dt.b;
    }

    // Message runtime hooks, selected by operation index
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", Step.class};
                return new du(StepList.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StepList();
            case 4:
                return new StepListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<StepList> parser = StepList.PARSER;
                if (parser == null) {
                    synchronized (StepList.class) {
                        // A thread that blocked while another thread created the parser sees that
                        // parser on this second read and skips building a duplicate.
                        parser = StepList.PARSER;
                        if (parser == null) {
                            dp<StepList> newParser = new bm<>(DEFAULT_INSTANCE);
                            StepList.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }


    private static volatile dp<StepList> PARSER;

    public static final StepList DEFAULT_INSTANCE;

    static {
        StepList defaultInstance = new StepList();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(StepList.class, defaultInstance);
    }
}
