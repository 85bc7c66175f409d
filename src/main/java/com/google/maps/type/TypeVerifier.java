/*
 * Accepts a number when TypeUtil.forNumber gives a nonzero type, so only 0, 1 and 2 pass.
 */
package com.google.maps.type;

import com.google.ag.bx;

final class TypeVerifier implements bx {
    public static final bx VERIFIER = new TypeVerifier();

    private TypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return TypeUtil.forNumber(i) != 0;
    }
}
