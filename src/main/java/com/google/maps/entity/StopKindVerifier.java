/*
 * Accepts a number exactly when StopKind.forNumber maps it to non-zero, that is 0 to 2; INSTANCE
 * is its single object.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class StopKindVerifier implements bx {

    public static final bx INSTANCE;

    static {
        INSTANCE = new StopKindVerifier();
    }

    private StopKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StopKind.forNumber(number) != 0;
    }
}
