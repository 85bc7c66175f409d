/*
 * Accepts a number only if StyleSpec.forNumber maps it to a constant, and no number maps to one.
 */
package com.google.maps.proto.style;

final class StyleSpecVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StyleSpecVerifier();

    private StyleSpecVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StyleSpec.forNumber(number) != null;
    }
}
