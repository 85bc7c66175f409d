/*
 * Singleton delegating to ExtraType.forNumber; because ExtraType has no constants, a returns false
 * for every number.
 */
package com.google.maps.proto.entity;

final class ExtraTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ExtraTypeVerifier();

    private ExtraTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ExtraType.forNumber(number) != null;
    }
}
