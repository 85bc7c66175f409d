/*
 * Returns true only for 0 and 1, the numbers that ModeType2.forNumber maps to a nonzero constant.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

final class ModeTypeVerifier2 implements bx {
    public static final bx INSTANCE = new ModeTypeVerifier2();

    private ModeTypeVerifier2() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return ModeType2.forNumber(number) != 0;
    }
}
