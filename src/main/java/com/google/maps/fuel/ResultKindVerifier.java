/*
 * Accepts a number when ResultKind.toKind yields a nonzero kind, which happens only for 0 to 3.
 */
package com.google.maps.fuel;

final class ResultKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ResultKindVerifier();

    private ResultKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResultKind.toKind(number) != 0;
    }
}
