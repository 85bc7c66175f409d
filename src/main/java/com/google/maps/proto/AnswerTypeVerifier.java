/*
 * Accepts only 1, since AnswerType.forNumber returns 0 for every other int.
 */
package com.google.maps.proto;

final class AnswerTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AnswerTypeVerifier();

    private AnswerTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AnswerType.forNumber(number) != 0;
    }
}
