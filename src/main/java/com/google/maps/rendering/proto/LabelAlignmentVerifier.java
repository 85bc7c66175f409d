/*
 * Singleton check that treats 0 from LabelAlignment.forNumber as unknown, which works because
 * neither constant is 0.
 */
package com.google.maps.rendering.proto;

final class LabelAlignmentVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LabelAlignmentVerifier();

    private LabelAlignmentVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LabelAlignment.forNumber(number) != 0;
    }
}
