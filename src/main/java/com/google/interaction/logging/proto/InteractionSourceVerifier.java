/*
 * True only when InteractionSource.forNumber returns nonzero: a(1) is true since NOTIFICATION is
 * 1; a(0) and a(2) are false.
 */
package com.google.interaction.logging.proto;

final class InteractionSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new InteractionSourceVerifier();

    private InteractionSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return InteractionSource.forNumber(number) != 0;
    }
}
