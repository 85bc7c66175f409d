/*
 * Single shared checker that accepts a number exactly when TrafficMode.forNumber finds a constant
 * for it.
 */
package com.google.au.proto;

final class TrafficModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrafficModeVerifier();

    private TrafficModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TrafficMode.forNumber(number) != null;
    }
}
