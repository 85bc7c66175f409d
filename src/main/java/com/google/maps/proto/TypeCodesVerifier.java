/*
 * Shared instance whose a(n) is true only for 1 to 11, the numbers TypeCodes.mapCode turns into
 * nonzero codes.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class TypeCodesVerifier
implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new TypeCodesVerifier();
    }

    private TypeCodesVerifier() {
    }

    @Override
    public final boolean a(int n) {
        if (TypeCodes.mapCode(n) == 0) return false;
        return true;
    }
}
