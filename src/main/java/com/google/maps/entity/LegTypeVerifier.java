/*
 * Rejects every number, since LegType.forNumber never finds a constant to match.
 */
package com.google.maps.entity;

final class LegTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LegTypeVerifier();

    private LegTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LegType.forNumber(number) != null;
    }
}
