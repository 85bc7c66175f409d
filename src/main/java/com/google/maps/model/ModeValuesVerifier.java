/*
 * Singleton check that accepts a number only if ModeValues.forNumber finds a constant, so 1 and 2
 * pass and 0 fails.
 */
package com.google.maps.model;

final class ModeValuesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ModeValuesVerifier();

    private ModeValuesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ModeValues.forNumber(number) != null;
    }
}
