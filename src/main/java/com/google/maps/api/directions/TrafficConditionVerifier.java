/*
 * Stateless singleton whose a(number) is true only when TrafficCondition.forNumber returns a
 * constant rather than null.
 */
package com.google.maps.api.directions;

final class TrafficConditionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrafficConditionVerifier();

    private TrafficConditionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TrafficCondition.forNumber(number) != null;
    }
}
