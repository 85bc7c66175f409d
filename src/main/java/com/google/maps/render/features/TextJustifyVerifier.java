/*
 * Shared checker that accepts an int only when TextJustify.forNumber finds a constant: 1 and 2
 * pass, and 0 fails.
 */
package com.google.maps.render.features;

final class TextJustifyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TextJustifyVerifier();

    private TextJustifyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TextJustify.forNumber(number) != null;
    }
}
