/*
 * Stateless singleton that accepts a number only when TrafficTag.forNumber finds a constant.
 */
package com.google.maps.api.directions;

final class TrafficTagVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrafficTagVerifier();

    private TrafficTagVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TrafficTag.forNumber(number) != null;
    }
}
