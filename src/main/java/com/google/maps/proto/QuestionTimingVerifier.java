/*
 * Singleton whose a(int) is true only for 0 through 5, the numbers QuestionTiming.forNumber
 * resolves to a constant.
 */
package com.google.maps.proto;

final class QuestionTimingVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new QuestionTimingVerifier();

    private QuestionTimingVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return QuestionTiming.forNumber(number) != null;
    }
}
