/*
 * Accepts a number exactly when OfflineConnectivityMode.forNumber finds it, so 1 passes while 0 or
 * 2 fail.
 */
package com.google.serverapi.proto.client;

final class OfflineConnectivityModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OfflineConnectivityModeVerifier();

    private OfflineConnectivityModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OfflineConnectivityMode.forNumber(number) != 0;
    }
}
