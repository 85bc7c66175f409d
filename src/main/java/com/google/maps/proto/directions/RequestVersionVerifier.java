/*
 * Singleton check that is true for 1 and 2 only, since RequestVersion.forNumber returns 0 for
 * every other number.
 */
package com.google.maps.proto.directions;

final class RequestVersionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RequestVersionVerifier();

    private RequestVersionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RequestVersion.forNumber(number) != 0;
    }
}
