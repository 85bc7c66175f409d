/*
 * Its a returns false for every number, since ResultStatus has no constants and forNumber returns
 * 0.
 */
package com.google.config.schema;

final class ResultStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ResultStatusVerifier();

    private ResultStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResultStatus.forNumber(number) != 0;
    }
}
