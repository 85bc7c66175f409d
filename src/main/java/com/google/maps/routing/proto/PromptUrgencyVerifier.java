/*
 * Shared check through INSTANCE that accepts only 1 and 2, the numbers PromptUrgency.forNumber
 * maps to nonzero.
 */
package com.google.maps.routing.proto;

final class PromptUrgencyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PromptUrgencyVerifier();

    private PromptUrgencyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PromptUrgency.forNumber(number) != 0;
    }
}
