/*
 * Single shared verifier whose a(number) is true only for numbers that
 * RankingComponentType.forNumber recognizes. For example, a(0) is true and a(1) is false.
 */
package com.google.au.proto.gmm;

final class RankingComponentTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RankingComponentTypeVerifier();

    private RankingComponentTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RankingComponentType.forNumber(number) != null;
    }
}
