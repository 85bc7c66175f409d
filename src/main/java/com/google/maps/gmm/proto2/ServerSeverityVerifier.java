/*
 * Singleton check that accepts a number only when ServerSeverity.forNumber finds a constant, which
 * here means only 0.
 */
package com.google.maps.gmm.proto2;

final class ServerSeverityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ServerSeverityVerifier();

    private ServerSeverityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ServerSeverity.forNumber(number) != null;
    }
}
