/*
 * Describes one item in Trip4.steps. It holds an instruction string, int flags, a sequence number,
 * start and end indexes and a Timing. Its method a answers indexed requests. It keeps no flag
 * field, so a(1, …) always gives 1 and a(2, …) changes nothing. The layout array includes
 * TransitKind.verifier(), whose check accepts only 0 through 4, along with
 * Accessibility.validator().
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.routing2.Accessibility;
import com.google.maps.routing2.Timing;

public final class Step3 extends bk<Step3, StepBuilder4> implements dh {
    private static volatile dp<Step3> PARSER;
    public static final Step3 DEFAULT_INSTANCE = new Step3();
    /**
     * Starts empty rather than null, so a fresh Step3 never has a null instruction.
     */
    public String instruction = "";
    public int flags;
    public int sequence;
    public int endIndex;
    public Timing timing;
    public int startIndex;

    static {
        // Runs after DEFAULT_INSTANCE has been built, because static initializers follow source
        // order.
        bk.ag_2.put(Step3.class, DEFAULT_INSTANCE);
    }

    private Step3() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object a(int i, Object obj) {
        Object newMessageInfo;
            if (i == 0) {
                throw null;
            }
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // TransitKind.verifier() returns TransitKindVerifier.INSTANCE, which accepts a
                    // number only when TransitKind.forNumber gives nonzero. So 3 passes, and 5 or
                    // -1 fail.
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{"", "", "", "", TransitKind.verifier(), "", "", Accessibility.validator()});
                    return newMessageInfo;
                case 3:
                    return new Step3();
                case 4:
                    return new StepBuilder4();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<Step3> bmVar = PARSER;
                    if (bmVar == null) {
                        // Guarded by the class lock so that at most one bm is ever stored in
                        // PARSER.
                        synchronized (Step3.class) {
                            bmVar = PARSER;
                            if (bmVar == null) {
                                PARSER = new bm<>(DEFAULT_INSTANCE);
								bmVar = PARSER;
                            }
                        }
                    }
                    return bmVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }
}
