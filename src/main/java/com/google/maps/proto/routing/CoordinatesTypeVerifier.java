/*
 * Stateless check, shared through INSTANCE. a(0) and a(1) are true, and any other number is false.
 */
package com.google.maps.proto.routing;

final class CoordinatesTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CoordinatesTypeVerifier();

    private CoordinatesTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CoordinatesType.forNumber(number) != null;
    }
}
