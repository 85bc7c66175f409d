/*
 * Accepts a number only when QuestionWriteStatus.forNumber matches it, so 1 and 2 pass and 0 and 3
 * fail.
 */
package com.google.maps.fuel;

final class QuestionWriteStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new QuestionWriteStatusVerifier();

    private QuestionWriteStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return QuestionWriteStatus.forNumber(number) != 0;
    }
}
