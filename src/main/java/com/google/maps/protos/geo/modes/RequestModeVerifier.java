/*
 * Accepts 1, 2 and 3 by testing RequestMode.forNumber against its 0 result for unknown numbers.
 */
package com.google.maps.protos.geo.modes;

final class RequestModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RequestModeVerifier();

    private RequestModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RequestMode.forNumber(number) != 0;
    }
}
