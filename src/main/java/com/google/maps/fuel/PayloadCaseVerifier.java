/*
 * PayloadCase lists no constants, so forNumber always gives 0 and a() returns false for every
 * number.
 */
package com.google.maps.fuel;

final class PayloadCaseVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PayloadCaseVerifier();

    private PayloadCaseVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PayloadCase.forNumber(number) != 0;
    }
}
