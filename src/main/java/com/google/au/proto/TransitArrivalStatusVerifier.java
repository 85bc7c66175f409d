/*
 * Passes a number when TransitArrivalStatus.forNumber maps it to a constant, which holds for 0 to
 * 4; 5 and -1 fail.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TransitArrivalStatusVerifier implements bx {
    public static final bx INSTANCE = new TransitArrivalStatusVerifier();

    private TransitArrivalStatusVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return TransitArrivalStatus.forNumber(i) != 0;
    }
}
