/*
 * Accepts a number only when RenderType.forNumber finds a constant. The private constructor leaves
 * INSTANCE as the only object.
 */
package com.google.au.proto;

final class RenderTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RenderTypeVerifier();

    private RenderTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RenderType.forNumber(number) != null;
    }
}
