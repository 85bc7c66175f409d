/*
 * Answers whether an int is a RenderState number.
 */
package com.google.maps.rendering;

final class RenderStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RenderStateVerifier();

    private RenderStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // RenderState has no constants, so this is always false.
        return RenderState.forNumber(number) != null;
    }
}
