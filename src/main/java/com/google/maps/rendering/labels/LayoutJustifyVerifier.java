/*
 * Shared singleton check that accepts only 1 and 2, the numbers LayoutJustify.forNumber resolves.
 */
package com.google.maps.rendering.labels;

final class LayoutJustifyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LayoutJustifyVerifier();

    private LayoutJustifyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LayoutJustify.forNumber(number) != null;
    }
}
