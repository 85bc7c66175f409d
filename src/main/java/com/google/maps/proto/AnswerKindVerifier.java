/*
 * Accepts 1 and 2 only, since AnswerKind.forNumber returns 0 for anything else, including 0.
 */
package com.google.maps.proto;

final class AnswerKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AnswerKindVerifier();

    private AnswerKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AnswerKind.forNumber(number) != 0;
    }
}
