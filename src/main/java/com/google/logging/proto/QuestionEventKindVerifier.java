/*
 * Singleton accepting a number when QuestionEventKind.forNumber matches: 1 passes, every other
 * number fails, as 0 marks a miss.
 */
package com.google.logging.proto;

final class QuestionEventKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new QuestionEventKindVerifier();

    private QuestionEventKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return QuestionEventKind.forNumber(number) != 0;
    }
}
