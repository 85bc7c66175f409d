/*
 * Defines a message class holding a bit field, a milestone and an int, with one default instance
 * made and stored when the class loads. Its a method answers numbered requests for new instances,
 * builders, that instance or a shared parser.
 */
package com.google.maps.impact;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContributionImpact extends com.google.ag.bk<ContributionImpact, ContributionImpactBuilder> implements dh {
    private static volatile dp<ContributionImpact> parser;
    public static final ContributionImpact defaultInstance;
    public int bitField0_;
    public ImpactMilestone milestone;
    public int utility_;

    static {
        defaultInstance = new ContributionImpact();
        com.google.ag.bk.ag_2.put(ContributionImpact.class, defaultInstance);
    }

    private ContributionImpact() {
    }

    /**
     * Works on i minus one: i of 1 returns byte 1, 4 a new message, 5 a new builder, 6 the default
     * instance and 7 the parser. An i of 0 throws NullPointerException, and values above 7 or
     * below 0 throw UnsupportedOperationException.
     */
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The ImpactFocus verifier here accepts only the numbers 0 through 5.
                Object[] objects = {"", "", ImpactFocus.internalGetVerifier(), ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new ContributionImpact();
            case 4:
                return new ContributionImpactBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<ContributionImpact> cachedParser = parser;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (ContributionImpact.class) {
                    // Re-read under the class lock so two racing threads still create only one
                    // parser.
                    dp<ContributionImpact> currentParser = parser;
                    result = currentParser;
                    if (currentParser == null) {
                        com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                        parser = newParser;
                        result = newParser;
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
