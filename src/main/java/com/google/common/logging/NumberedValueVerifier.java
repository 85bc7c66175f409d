/*
 * Shared INSTANCE whose a(number) defers to NumberedValue.forNumber, which has no constants, so it
 * always returns false.
 */
package com.google.common.logging;

final class NumberedValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NumberedValueVerifier();

    private NumberedValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NumberedValue.forNumber(number) != null;
    }
}
