/*
 * Singleton check that passes only 0, the one number LineEndStyle defines.
 */
package com.google.maps.rendering.proto;

final class LineEndStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LineEndStyleVerifier();

    private LineEndStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LineEndStyle.forNumber(number) != null;
    }
}
