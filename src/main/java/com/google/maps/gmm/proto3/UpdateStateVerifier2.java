/*
 * Singleton checker whose a is true exactly when UpdateState.forNumber knows the number, that is,
 * for 1 through 5.
 */
package com.google.maps.gmm.proto3;

final class UpdateStateVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UpdateStateVerifier2();

    private UpdateStateVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return UpdateState.forNumber(number) != null;
    }
}
