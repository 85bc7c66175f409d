/*
 * Enumerates three ranking strategies, each carrying a fixed int number returned by a(). forNumber
 * turns a number back into a constant, and RankingStrategyVerifier accepts exactly the numbers
 * forNumber recognizes.
 */
package com.google.maps.entity;

public enum RankingStrategy implements com.google.ag.bv {
    UNKNOWN_RANKING_STRATEGY(0),
    LATEST(1),
    BEST(2);

    @Override
    public final int a() {
        return this.number;
    }
    public final int number;

    public static RankingStrategy forNumber(final int value) {
        // Unknown numbers give null rather than an exception, so forNumber(3) is null;
        // RankingStrategyVerifier depends on that null to reject them.
        switch (value) {
            case 0: return UNKNOWN_RANKING_STRATEGY;
            case 1: return LATEST;
            case 2: return BEST;
            default: return null;
        }
    }

    public static com.google.ag.bx internalVerifier() {
        return RankingStrategyVerifier.INSTANCE;
    }

    private RankingStrategy(final int value) {
        this.number = value;
    }

}
