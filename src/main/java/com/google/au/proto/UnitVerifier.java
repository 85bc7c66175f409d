/*
 * Singleton check that accepts a number when UnitEnum.forNumber maps it to nonzero, which holds
 * for 0, 1 and 2.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class UnitVerifier implements bx {
    public final static bx INSTANCE = new UnitVerifier();


    private UnitVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UnitEnum.forNumber(number) != 0;
    }
}
