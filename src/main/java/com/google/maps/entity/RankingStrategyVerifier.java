/*
 * Accepts an int only when RankingStrategy.forNumber finds a constant, that is for 0, 1 or 2.
 */
package com.google.maps.entity;

final class RankingStrategyVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new RankingStrategyVerifier();

    private RankingStrategyVerifier() {}

    @Override
    public final boolean a(final int value) {
        return RankingStrategy.forNumber(value) != null;
    }

}
