/*
 * A single shared instance whose a returns true only for 1 or 2, the numbers
 * StrategyType.forNumber finds.
 */
package com.google.maps.model.directions;

final class StrategyTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StrategyTypeVerifier();

    private StrategyTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StrategyType.forNumber(number) != 0;
    }
}
