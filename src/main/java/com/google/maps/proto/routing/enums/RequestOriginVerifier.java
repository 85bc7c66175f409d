/*
 * Singleton check that accepts a number exactly when RequestOrigin.forNumber finds a constant for
 * it; the private constructor keeps INSTANCE the only object.
 */
package com.google.maps.proto.routing.enums;

final class RequestOriginVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RequestOriginVerifier();

    private RequestOriginVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RequestOrigin.forNumber(number) != null;
    }
}
