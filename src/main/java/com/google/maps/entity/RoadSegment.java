/*
 * Carries three ints, a boolean and a long, and serves numbered requests through one dispatch
 * method. That method returns a flag, a descriptor holding two verifiers, a new instance or
 * builder, the shared default, or a parser made once. The static block builds the default and
 * registers it under the class.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Lite message with int, boolean and long fields; two of the int fields are
 * checked by enum verifiers.
 */
public  final class RoadSegment extends
        bk<RoadSegment, RoadSegmentBuilder> implements
        dh {
    /**
     * Leaves every field at its Java default: zero ints, false, and a zero timestamp.
     */
    private RoadSegment() {
    }

    public int status;
    public int kind;
    public int score;
    public boolean verified;
    public long timestampMillis;

    // Handles the generated-message operations selected by their index.
    @Override
    protected final Object a(
            int computeSize,
            Object argument) {
        // Zero throws a NullPointerException; the switch is one-based, so computeSize 3 returns
        // the descriptor and 6 returns the default instance.
        if (computeSize == 0) {
            throw null;
        }
        switch (computeSize - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array mixes empty strings with TutorialType's verifier in third place and
                // Kind's in sixth.
                Object[] pendingTagCount = new Object[] {
                    "",
                    "",
                    TutorialType.getVerifier(),
                    "",
                    "",
                    Kind.verifier(),
                    "",
                };
                return new du(
                        DEFAULT_INSTANCE,
"",                        pendingTagCount);
            case 3:
                return new RoadSegment();
            case 4:
                return new RoadSegmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so only one bm is made.
                dp<RoadSegment> parser = PARSER;
                if (parser == null) {
                    synchronized (RoadSegment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new bm<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final RoadSegment DEFAULT_INSTANCE;
    private static volatile dp<RoadSegment> PARSER;

    static {
    RoadSegment defaultInstance = new RoadSegment();

    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(
            RoadSegment.class, defaultInstance);
    }
}
