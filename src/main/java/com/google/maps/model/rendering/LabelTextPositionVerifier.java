/*
 * Shared stateless check: a(number) is true only when LabelTextPosition.forNumber returns a
 * constant, that is for 1.
 */
package com.google.maps.model.rendering;

final class LabelTextPositionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LabelTextPositionVerifier();

    private LabelTextPositionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LabelTextPosition.forNumber(number) != null;
    }
}
