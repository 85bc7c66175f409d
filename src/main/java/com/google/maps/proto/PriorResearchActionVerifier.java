/*
 * Singleton check that passes a number only if PriorResearchAction.forNumber maps it, so 1 passes
 * and 0 fails.
 */
package com.google.maps.proto;

final class PriorResearchActionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PriorResearchActionVerifier();

    private PriorResearchActionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PriorResearchAction.forNumber(number) != null;
    }
}
