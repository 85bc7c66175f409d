/*
 * Accepts exactly the numbers TextAlignment.forNumber maps to a constant, so only 1 passes.
 */
package com.google.maps.rendering;

final class TextAlignmentVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TextAlignmentVerifier();

    private TextAlignmentVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TextAlignment.forNumber(number) != null;
    }
}
