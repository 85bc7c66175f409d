/*
 * Singleton check that accepts 1 and 2, the numbers PriorResearchType.forNumber maps, and rejects
 * others such as 0.
 */
package com.google.maps.proto;

final class PriorResearchTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PriorResearchTypeVerifier();

    private PriorResearchTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PriorResearchType.forNumber(number) != null;
    }
}
