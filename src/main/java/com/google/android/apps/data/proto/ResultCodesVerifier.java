/*
 * Answers whether a number is a known result code by calling ResultCodes.forNumber and treating 0
 * as unknown, through one shared instance.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

final class ResultCodesVerifier implements bx {
    public static final bx VERIFIER;

    private ResultCodesVerifier() {
    }

    @Override  // com.google.ag.bx
    public final boolean a(int number) {
        return ResultCodes.forNumber(number) != 0;
    }

    static {
        ResultCodesVerifier verifier = new ResultCodesVerifier();
        VERIFIER = verifier;
    }
}
