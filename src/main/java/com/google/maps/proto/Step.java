/*
 * Step is a message type holding distance, an instruction string, a bitField0 int, and location,
 * duration and guidance sub-messages. It is the element type of the list in Directions. Its method
 * a gives a new Step, a StepBuilder, the default instance, a du descriptor, or a parser created
 * once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Step extends bk<Step, StepBuilder> implements dh {

    public int distance;
    public String instruction;
    public int bitField0;
    public com.google.maps.entity.Location2 location;
    public Duration duration;
    public Guidance guidance;
    private static volatile dp<Step> PARSER;
    /**
     * Registered in bk.ag_2 under Step.class in the static block.
     */
    public static final Step DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Step();
        bk.ag_2.put(Step.class, DEFAULT_INSTANCE);
    }

    private Step() {
        // Only instruction needs a starting value. The ints stay 0 and the three sub-message
        // fields stay null until set.
        this.instruction = "";
    }

    @Override
    protected final Object a(int code, Object obj) {
        int i = code - 1;
        // As in each message here, code 0 throws a NullPointerException via throw null, and code 1
        // becomes case 0.
        if (code == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array passed to du has two entries and no class entries, although the type
                // has several sub-message fields.
                Object[] objArr = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Step();
            case 4:
                return new StepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Builds the bm only when both the unlocked and the locked reads find PARSER null;
                // otherwise the stored parser is returned.
                Object obj3 = PARSER;
                if (obj3 == null) {
                    synchronized (Step.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            obj3 = new bm(DEFAULT_INSTANCE);
                            PARSER = (dp<Step>) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
