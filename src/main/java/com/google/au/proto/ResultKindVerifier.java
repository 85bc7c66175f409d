/*
 * Singleton bx whose a(n) is true only when n is 0 or 1, the two numbers that ResultKind.forNumber
 * maps to a kind.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ResultKindVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new ResultKindVerifier();
    }

    private ResultKindVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return ResultKind.forNumber(n) != 0;
    }
}
