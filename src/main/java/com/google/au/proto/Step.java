/*
 * Step is a message with a bitField0_, an untyped payload object, a kind_ int starting at 0 and a
 * sequence_ int starting at -1. DEFAULT_INSTANCE is made and registered in bk.ag_2 when the class
 * loads. The hook a returns a fixed byte, a du naming Location2, StepPayload and StepDetails, new
 * instances, StepBuilder builders or a parser made once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.details.StepDetails;
import com.google.maps.proto.details.StepPayload;

public final class Step extends bk<Step, StepBuilder> implements dh {
    public static final Step DEFAULT_INSTANCE;
    private static volatile dp<Step> parser;
    public int bitField0_;
    public Object payload;
    public int kind_ = 0;
    /**
     * Starts at -1, so new instances and DEFAULT_INSTANCE hold -1 until the field is written.
     */
    public int sequence_ = -1;

    static {
        Step defaultInstance = new Step();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Step.class, defaultInstance);
    }

    private Step() {
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Step> parser2;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", Location2.class, StepPayload.class, StepDetails.class, ""};
                Step step = DEFAULT_INSTANCE;
                return new du(step, "", objects);
            case 3:
                return new Step();
            case 4:
                return new StepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Step> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                // The second check under the Step.class lock stops a racing thread from
                // overwriting a parser already stored.
                synchronized (Step.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new bm<>(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
