/*
 * Single shared check accepting only 1, 2 and 3, the ints StepTransition.forNumber returns nonzero
 * for; 0 and 4 fail.
 */
package com.google.common.logging.proto;

final class StepTransitionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StepTransitionVerifier();

    private StepTransitionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StepTransition.forNumber(number) != 0;
    }
}
