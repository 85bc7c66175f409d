/*
 * Singleton bx whose method a returns true when Strategy2.forNumber gives a nonzero constant.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class Strategy2Verifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new Strategy2Verifier();
    }

    private Strategy2Verifier() {
    }

    @Override
    public final boolean a(int number) {
        // Because forNumber(0) returns 1, a(0) is true here, while a(3) is false.
        return Strategy2.forNumber(number) != 0;
    }
}
