/*
 * Accepts only 1: StyleSetKind.forNumber echoes 1 back and returns 0 for anything else.
 */
package com.google.maps.render.config;

final class StyleSetKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StyleSetKindVerifier();

    private StyleSetKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StyleSetKind.forNumber(number) != 0;
    }
}
