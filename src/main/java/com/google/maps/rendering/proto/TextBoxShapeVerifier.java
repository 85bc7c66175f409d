/*
 * Accepts a number only when TextBoxShape.forNumber finds a constant, so 1 passes and 2 fails.
 */
package com.google.maps.rendering.proto;

final class TextBoxShapeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TextBoxShapeVerifier();

    private TextBoxShapeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TextBoxShape.forNumber(number) != null;
    }
}
