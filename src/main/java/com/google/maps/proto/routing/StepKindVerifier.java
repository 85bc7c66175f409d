/*
 * Accepts a number only when StepKind.forNumber finds it, so a returns true for 1 and 2 and false
 * for anything else, 0 included.
 */
package com.google.maps.proto.routing;

final class StepKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StepKindVerifier();

    private StepKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StepKind.forNumber(number) != 0;
    }
}
