/*
 * A stateless singleton whose a(number) is true only for 0, the one number TrafficAccess.forNumber
 * maps to a constant.
 */
package com.google.maps.proto;

final class TrafficAccessVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TrafficAccessVerifier();

    private TrafficAccessVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TrafficAccess.forNumber(number) != null;
    }
}
