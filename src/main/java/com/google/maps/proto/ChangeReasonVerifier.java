/*
 * Singleton com.google.ag.bx whose a(number) accepts exactly 1 through 6, the numbers
 * ChangeReason.forNumber maps to nonzero.
 */
package com.google.maps.proto;

final class ChangeReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ChangeReasonVerifier();

    private ChangeReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ChangeReason.forNumber(number) != 0;
    }
}
