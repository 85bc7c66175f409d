/*
 * Shared check: passes a number when AlertSource.forNumber returns nonzero, which works because
 * neither constant is 0, so 1 and 2 pass.
 */
package com.google.maps.proto.routing;

final class AlertSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AlertSourceVerifier();

    private AlertSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AlertSource.forNumber(number) != 0;
    }
}
