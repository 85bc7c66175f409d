/*
 * Returns true only for 0, 1 and 2, the inputs that ResultKind.forNumber maps to a nonzero
 * constant.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ResultKindVerifier implements bx {
    public static final bx INSTANCE = new ResultKindVerifier();

    private ResultKindVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ResultKind.forNumber(i) != 0;
    }
}
