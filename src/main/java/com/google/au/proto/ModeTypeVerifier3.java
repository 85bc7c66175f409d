/*
 * Accepts wire numbers 0 through 3, the ones ModeType3.fromNumber maps to a non-zero constant.
 */
package com.google.au.proto;

final class ModeTypeVerifier3 implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ModeTypeVerifier3();

    private ModeTypeVerifier3() {
    }

    @Override
    public final boolean a(int number) {
        return ModeType3.fromNumber(number) != 0;
    }
}
