/*
 * Singleton bx whose a(int) returns true exactly when UpdateState.forNumber gives a non-null
 * result for the number.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bx;

final class UpdateStateVerifier implements bx {
    private UpdateStateVerifier() {
    }

    public static final bx INSTANCE = new UpdateStateVerifier();

    @Override // com.google.ag.bx
    public final boolean a(int anInt) {
        return UpdateState.forNumber(anInt) != null;
    }
}
