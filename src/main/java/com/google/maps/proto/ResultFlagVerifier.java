/*
 * Shared INSTANCE accepts exactly the numbers ResultFlag.forNumber resolves; only 1 passes.
 */
package com.google.maps.proto;

final class ResultFlagVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ResultFlagVerifier();

    private ResultFlagVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResultFlag.forNumber(number) != null;
    }
}
