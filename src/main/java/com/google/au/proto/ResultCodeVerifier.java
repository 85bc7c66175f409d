/*
 * Accepts exactly the n from 0 to 5, the inputs that ResultCode.forNumber maps to a non-zero code.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ResultCodeVerifier implements bx {
    public static final bx INSTANCE;

    @Override
    public final boolean a(final int n) {
        return ResultCode.forNumber(n) != 0;
    }

    private ResultCodeVerifier() {
    }

    static {
        INSTANCE = new ResultCodeVerifier();
    }
}
