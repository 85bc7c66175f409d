/*
 * Accepts a number exactly when FirstKindEnum.forNumber gives a nonzero result, so only 0 and 1
 * pass.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class FirstKindVerifier implements bx {
    public static final bx INSTANCE = new FirstKindVerifier();

    private FirstKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        boolean inRange = FirstKindEnum.forNumber(number) != 0;
        return inRange;
    }
}
