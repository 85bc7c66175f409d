/*
 * Accepts a number only when ResultCode.forNumber finds a constant for it: a(0) is true and a(1)
 * is false.
 */
package com.google.app.proto.model.common;

final class ResultCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ResultCodeVerifier();

    private ResultCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResultCode.forNumber(number) != null;
    }
}
