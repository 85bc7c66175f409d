/*
 * Holds a pair of int step bounds with one shared default instance, which the static block
 * registers in ag_2. Method a uses the same operation numbers as the other records here. Number 1
 * returns a constant flag byte, 2 does nothing, 3 builds a two-entry descriptor, 4 and 5 allocate
 * an instance or builder, 6 returns the default instance, and 7 returns a lazily created bm
 * parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StepRange extends bk<StepRange, StepRangeBuilder> implements dh {
    public static final StepRange defaultInstance = new StepRange();
    private static volatile dp<StepRange> parser;
    public int startStep;
    public int endStep;

    static {
        ag_2.put(StepRange.class, defaultInstance);
    }

    private StepRange() {
    }

    @Override
    protected final Object a(int caseNumber, Object arg) {
        // zero is not a valid method id
        if (caseNumber == 0) {
            // caseNumber 0 raises a NullPointerException, while other unknown numbers reach
            // default and throw UnsupportedOperationException.
            throw null;
        }
        switch (caseNumber - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new StepRange();
            case 4:
                return new StepRangeBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Only the first thread through the lock creates the bm; later callers get the
                // same parser.
                dp<StepRange> parser2 = parser;
                if (parser2 == null) {
                    synchronized (StepRange.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new bm(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
