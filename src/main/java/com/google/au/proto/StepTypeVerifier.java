/*
 * Singleton check that passes a number only when StepType.forNumber finds a constant, so exactly
 * 1, 2, 3 and 4 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class StepTypeVerifier implements bx {
    public static final bx INSTANCE = new StepTypeVerifier();

    private StepTypeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return StepType.forNumber(number) != null;
    }
}
