/*
 * Accepts a number only when LabelTarget.forNumber returns a constant for it, so 1 passes and 2
 * fails.
 */
package com.google.maps.fuel;

final class LabelTargetVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LabelTargetVerifier();

    private LabelTargetVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LabelTarget.forNumber(number) != null;
    }
}
