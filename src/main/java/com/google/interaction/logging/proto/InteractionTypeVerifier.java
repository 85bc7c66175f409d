/*
 * Accepts a number exactly when InteractionType.forNumber finds a constant, so 1 and 2 pass while
 * 0 and 3 fail.
 */
package com.google.interaction.logging.proto;

final class InteractionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new InteractionTypeVerifier();

    private InteractionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return InteractionType.forNumber(number) != null;
    }
}
