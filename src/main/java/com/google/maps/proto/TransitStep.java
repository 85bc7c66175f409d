/*
 * Message with two ints, three strings, a long and a nested CoordinatePair, answering the runtime
 * through a(). Its request 3 table carries SavedPlaceType's verifier, which accepts 0 to 4. The
 * static initializer registers the default instance, with strings empty, numbers 0 and timeWindow
 * null.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitStep extends bk<TransitStep, TransitStepBuilder> implements dh {
    private static volatile dp<TransitStep> PARSER;

    public static final TransitStep DEFAULT_INSTANCE;

    public int durationSeconds;

    public int flags;

    public String mode;

    public String endName;

    public long timestampMillis;

    public CoordinatePair timeWindow;

    public String startName;

    /**
     * All three strings start empty; timestampMillis is a long, so it starts at 0L, just as the
     * ints start at 0.
     */
    private TransitStep() {
        this.startName = "";
        this.endName = "";
        this.mode = "";
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The verifier is the third of eight entries, and each request 3 allocates a fresh
                // table.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", SavedPlaceType.getVerifier(), "", "", "", "", ""});
            case 3:
                return new TransitStep();
            case 4:
                return new TransitStepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TransitStep> parser = PARSER;
                if (parser == null) {
                    // The second check under the lock keeps a thread that waited from replacing a
                    // parser another thread already built.
                    synchronized (TransitStep.class) {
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

    static {
        TransitStep transitStep = new TransitStep();
        DEFAULT_INSTANCE = transitStep;
        bk.ag_2.put(TransitStep.class, transitStep);
    }
}
