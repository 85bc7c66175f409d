/*
 * Declares a bk subclass pairing a PlaceIconConfig named coordinates with an int ranking and a
 * bitField; a(int, Object) returns for codes 1 to 7 a boxed byte 1, null, a du, a fresh
 * RankedResult, a fresh RankedResultBuilder, DEFAULT_INSTANCE and the shared bm, and throws
 * otherwise.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;

public final class RankedResult
        extends bk<RankedResult, RankedResultBuilder>
        implements com.google.ag.dh {
    public static final RankedResult DEFAULT_INSTANCE = new RankedResult();
    private static volatile com.google.ag.dp<RankedResult> PARSER;

    public PlaceIconConfig coordinates;
    public int bitField;
    public int ranking;

    /**
     * Leaves coordinates null and ranking at 0.
     */
    private RankedResult() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The four-entry array carries RankingMode's verifier, which accepts only 0, 1 and
                // 2.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RankingMode.getVerifier()});
            case 4:
                return new RankedResult();
            case 5:
                return new RankedResultBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<RankedResult> parser = PARSER;
                if (parser == null) {
                    synchronized (RankedResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(RankedResult.class, DEFAULT_INSTANCE);
    }
}
