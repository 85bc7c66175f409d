/*
 * Singleton that is true for a number only when BoxShape.forNumber maps it: 1 is true, 0 false.
 */
package com.google.maps.rendering.proto;

final class BoxShapeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new BoxShapeVerifier();

    private BoxShapeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return BoxShape.forNumber(number) != null;
    }
}
