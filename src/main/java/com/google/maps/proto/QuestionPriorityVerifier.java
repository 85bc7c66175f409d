/*
 * Singleton whose a(int) is true only for 1 and 2, the numbers QuestionPriority.forNumber returns
 * unchanged instead of 0.
 */
package com.google.maps.proto;

final class QuestionPriorityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new QuestionPriorityVerifier();

    private QuestionPriorityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return QuestionPriority.forNumber(number) != 0;
    }
}
