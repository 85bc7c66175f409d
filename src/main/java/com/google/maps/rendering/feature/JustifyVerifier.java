/*
 * Shared singleton check that accepts exactly the numbers 1, 2 and 3, the ones Justify.forNumber
 * resolves.
 */
package com.google.maps.rendering.feature;

final class JustifyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new JustifyVerifier();

    private JustifyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Justify.forNumber(number) != null;
    }
}
