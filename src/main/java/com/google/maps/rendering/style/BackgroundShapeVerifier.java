/*
 * True only when BackgroundShape.forNumber returns a constant, so a(1) is true and a(0) or a(2) is
 * false.
 */
package com.google.maps.rendering.style;

final class BackgroundShapeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new BackgroundShapeVerifier();

    private BackgroundShapeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return BackgroundShape.forNumber(number) != null;
    }
}
