/*
 * Shared instance accepting a number only if StateCode.forNumber finds a constant; with none
 * declared, it always returns false.
 */
package com.google.ac.proto;

final class StateCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StateCodeVerifier();

    private StateCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StateCode.forNumber(number) != null;
    }
}
