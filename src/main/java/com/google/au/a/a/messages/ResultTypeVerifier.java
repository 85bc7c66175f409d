/*
 * Accepts a number when ResultTypeConstants.getTypeCode maps it to a nonzero code, so 0 passes but
 * 1 does not.
 */
package com.google.au.a.a.messages;

import com.google.ag.bx;

final class ResultTypeVerifier implements bx {
    public static final bx verifierInstance = new ResultTypeVerifier();

    private ResultTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResultTypeConstants.getTypeCode(number) != 0;
    }
}
