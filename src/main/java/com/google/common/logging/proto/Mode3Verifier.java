/*
 * Singleton bx whose method a returns true exactly when Mode3.forNumber maps the number to a
 * nonzero constant, so it is true for 1 to 4 and false for 0.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class Mode3Verifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new Mode3Verifier();
    }

    private Mode3Verifier() {
    }

    @Override
    public final boolean a(int number) {
        return Mode3.forNumber(number) != 0;
    }
}
