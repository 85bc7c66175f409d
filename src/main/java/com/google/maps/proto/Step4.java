/*
 * Step4 holds start and end indices plus a payload_ object and a payloadCase_ number, and answers
 * one-based operations through a(int, Object). Index 3 builds a du over DEFAULT_INSTANCE whose
 * array includes TravelMode4's verifier and the d_2 class, and indexes 4 to 7 return a new Step4,
 * a new StepBuilder5, DEFAULT_INSTANCE and the cached parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Step4 extends bk<Step4, StepBuilder5> implements dh {
    public static final Step4 DEFAULT_INSTANCE;
    public int startIndex;
    public int endIndex;
    /**
     * payload_ is null and payloadCase_ is 0 on DEFAULT_INSTANCE and on every fresh Step4.
     */
    public Object payload_;
    public int payloadCase_ = 0;
    private static volatile dp<Step4> PARSER;

    private Step4() {
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object a(int method, Object object) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            return (byte)1;
        }
        case 1: {
            return null;
        }
        case 2: {
            // TravelMode4.getVerifier() returns the single TravelModeVerifier6, which accepts only
            // wire numbers 0 to 7.
            Object[] arrobject = new Object[]{"", "", "", "", TravelMode4.getVerifier(), com.google.common.k.a.d_2.class};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new Step4();
        }
        case 4: {
            return new StepBuilder5();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            Object parser = PARSER;
            if (parser == null) {
                synchronized (Step4.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<Step4>(DEFAULT_INSTANCE);
                        parser = bm2;
                        PARSER = bm2;
                    }
                }
            }
            return parser;
        }
        }
    }

    static {
        DEFAULT_INSTANCE = new Step4();
        bk.ag_2.put(Step4.class, DEFAULT_INSTANCE);
    }
}
