/*
 * Accepts a number exactly when SecondKindEnum.forNumber gives a nonzero result, so only 0, 1 and
 * 2 pass.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class SecondKindVerifier implements bx {
    public static final bx INSTANCE = new SecondKindVerifier();

    private SecondKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        boolean inRange = SecondKindEnum.forNumber(number) != 0;
        return inRange;
    }
}
