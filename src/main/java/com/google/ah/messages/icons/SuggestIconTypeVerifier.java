/*
 * Accepts only 1 and 2, since SuggestIconType.forNumber signals an unknown number with 0; one
 * shared stateless INSTANCE.
 */
package com.google.ah.messages.icons;

final class SuggestIconTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SuggestIconTypeVerifier();

    private SuggestIconTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SuggestIconType.forNumber(number) != 0;
    }
}
