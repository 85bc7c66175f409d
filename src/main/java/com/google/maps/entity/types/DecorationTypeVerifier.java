/*
 * a(number) holds exactly when DecorationType.forNumber finds a constant, which happens only for
 * 1.
 */
package com.google.maps.entity.types;

final class DecorationTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DecorationTypeVerifier();

    private DecorationTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DecorationType.forNumber(number) != null;
    }
}
