/*
 * Represents one step as a start index, an end index and a list of q points, all in public mutable
 * fields. The numbered method a returns the init status, a field table, instances, builders, the
 * default or a parser made once. The static block sets and registers DEFAULT_INSTANCE before the
 * builder or parser reads it.
 */
package com.google.maps.gmm.steps;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;

public final class Step extends bk<Step, StepBuilder> implements dh {
    public static final Step DEFAULT_INSTANCE;
    private static volatile dp<Step> PARSER;
    /**
     * A plain int that defaults to 0; nothing in this class compares it with startIndex or with
     * the size of points.
     */
    public int endIndex;
    /**
     * Starts as the static dt.b, shared with every new instance until reassigned.
     */
    public ce<q> points = (ce<q>) (ce) dt.b;
    public int startIndex;

    private Step() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Selector minus one: a(4, ...) reaches case 3 and returns a fresh Step, and a(6, ...)
        // returns the shared default.
        switch (i - 1) {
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
                dp<Step> responseMessage = PARSER;
                if (responseMessage == null) {
                    // Re-reading PARSER under the class lock makes sure only the first thread to
                    // arrive creates the bm.
                    synchronized (Step.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Step step = new Step();
        DEFAULT_INSTANCE = step;
        bk.ag_2.put(Step.class, step);
    }
}
