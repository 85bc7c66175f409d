/*
 * Implements bx.a as true exactly for inputs RankingMode.forNumber maps to nonzero, namely 0, 1
 * and 2.
 */
package com.google.au.proto;

final class RankingModeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new RankingModeVerifier();

    private RankingModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return RankingMode.forNumber(i) != 0;
    }
}
