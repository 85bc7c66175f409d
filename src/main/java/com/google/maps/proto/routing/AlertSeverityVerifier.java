/*
 * Shared check via INSTANCE: passes 1 and 2, the numbers AlertSeverity.forNumber resolves, and
 * fails any other.
 */
package com.google.maps.proto.routing;

final class AlertSeverityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AlertSeverityVerifier();

    private AlertSeverityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AlertSeverity.forNumber(number) != null;
    }
}
