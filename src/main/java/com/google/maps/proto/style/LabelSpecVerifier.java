/*
 * Accepts a number when LabelSpec.forNumber finds a constant for it; the single stateless INSTANCE
 * is shared.
 */
package com.google.maps.proto.style;

final class LabelSpecVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LabelSpecVerifier();

    private LabelSpecVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LabelSpec.forNumber(number) != null;
    }
}
