/*
 * Single shared verifier whose a accepts only 0 through 3, the numbers
 * JustificationLocation.forNumber turns into a non-null constant.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class JustificationLocationVerifier
implements bx {
    public static final bx INSTANCE = new JustificationLocationVerifier();

    private JustificationLocationVerifier() {
    }

    @Override
    public final boolean a(int numberType) {
        return JustificationLocation.forNumber(numberType) != null;
    }
}
