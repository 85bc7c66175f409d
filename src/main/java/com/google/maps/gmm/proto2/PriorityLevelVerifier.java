/*
 * Singleton check that accepts a number only when PriorityLevel.forNumber returns nonzero, so only
 * 1 passes.
 */
package com.google.maps.gmm.proto2;

final class PriorityLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PriorityLevelVerifier();

    private PriorityLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PriorityLevel.forNumber(number) != 0;
    }
}
