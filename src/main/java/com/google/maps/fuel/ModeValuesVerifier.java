/*
 * Accepts a number exactly when ModeValues.forNumber maps it to a nonzero constant, which holds
 * for 0 to 6.
 */
package com.google.maps.fuel;

final class ModeValuesVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ModeValuesVerifier();

    private ModeValuesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ModeValues.forNumber(number) != 0;
    }
}
