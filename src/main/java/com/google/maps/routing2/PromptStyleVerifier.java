/*
 * True only for 1 and 2, since PromptStyle.forNumber returns 0 for any other number.
 */
package com.google.maps.routing2;

final class PromptStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PromptStyleVerifier();

    private PromptStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PromptStyle.forNumber(number) != 0;
    }
}
