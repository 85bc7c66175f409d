/*
 * Single shared verifier whose a accepts only 1 and 2, the numbers JustificationType.forNumber
 * maps to nonzero.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class JustificationTypeVerifier
implements bx {
    public static final bx INSTANCE = new JustificationTypeVerifier();

    private JustificationTypeVerifier() {
    }

    @Override
    public final boolean a(int numberType) {
        return JustificationType.forNumber(numberType) != 0;
    }
}
