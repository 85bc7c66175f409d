/*
 * Answers false for every number, because CountType declares no constants for forNumber to match.
 */
package com.google.maps.fuel;

final class CountTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CountTypeVerifier();

    private CountTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CountType.forNumber(number) != null;
    }
}
