/*
 * Accepts a number when LabelPosition.forNumber gives a nonzero result, so 1 to 3 pass.
 */
package com.google.maps.routing2;

final class LabelPositionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LabelPositionVerifier();

    private LabelPositionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LabelPosition.forNumber(number) != 0;
    }
}
