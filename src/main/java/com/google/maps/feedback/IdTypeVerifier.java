/*
 * True only for 1, the sole IdType constant FEATURE_TYPE; forNumber returns 0 for everything else,
 * which makes the check false.
 */
package com.google.maps.feedback;

final class IdTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new IdTypeVerifier();

    private IdTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return IdType.forNumber(number) != 0;
    }
}
