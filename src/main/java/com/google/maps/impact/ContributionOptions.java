/*
 * Defines a message class with three boolean flags and a bit field, whose default instance is
 * created in the static block and stored under ContributionOptions.class. Its a method, keyed by a
 * request number, returns new instances and builders, the default instance, or a parser built on
 * first demand.
 */
package com.google.maps.impact;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContributionOptions extends com.google.ag.bk<ContributionOptions, ContributionOptionsBuilder> implements dh {
    private static volatile dp<ContributionOptions> parser;
    public static final ContributionOptions defaultInstance;
    public boolean allowShare_;
    public int bitField0_;
    public boolean notifyEnabled_;
    public boolean showBadges_;

    static {
        new TravelModeConverter();
        ContributionOptions contributionOptions = new ContributionOptions();
        defaultInstance = contributionOptions;
        // Storing the same object that was assigned to defaultInstance keeps the stored instance
        // and the public field identical.
        com.google.ag.bk.ag_2.put(ContributionOptions.class, contributionOptions);
    }

    private ContributionOptions() {
    }

    /**
     * i is shifted down by one before the switch, so an i of 1 reaches case 0 and returns byte 1.
     * An i of Integer.MIN_VALUE wraps to Integer.MAX_VALUE and falls to the default branch.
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
                Object[] objects = {"", "", "", ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new ContributionOptions();
            case 4:
                return new ContributionOptionsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // The volatile read lets later calls return without taking the lock.
                dp<ContributionOptions> cachedParser = parser;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (ContributionOptions.class) {
                    dp<ContributionOptions> currentParser = parser;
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
