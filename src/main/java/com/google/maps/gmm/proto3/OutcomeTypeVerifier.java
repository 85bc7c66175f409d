/*
 * Accepts a number when OutcomeType.forNumber finds it. Since no constant is 0, the numbers 1 to 5
 * pass, while 0, 6 and negatives fail.
 */
package com.google.maps.gmm.proto3;

final class OutcomeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OutcomeTypeVerifier();

    private OutcomeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OutcomeType.forNumber(number) != 0;
    }
}
