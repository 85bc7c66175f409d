/*
 * Shared instance whose a(n) is true only for 0 and 1, the inputs StepKind.forNumber maps to a
 * nonzero constant.
 */
package com.google.maps.entity;

final class StepKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new StepKindVerifier();

    private StepKindVerifier() {
    }

    @Override
    public final boolean a(int n) {
        return StepKind.forNumber(n) != 0;
    }
}
