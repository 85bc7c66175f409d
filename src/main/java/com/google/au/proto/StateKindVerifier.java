/*
 * Singleton bx whose a(int) is true only for 0 to 4, matching the numbers StateKind.forNumber
 * knows.
 */
package com.google.au.proto;

final class StateKindVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new StateKindVerifier();
    }

    private StateKindVerifier() {
    }

    @Override
    public final boolean a(final int x) {
        return StateKind.forNumber(x) != 0;
    }
}
