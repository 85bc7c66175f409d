/*
 * Accepts the numbers OfflineMapsMode.forNumber echoes back, 1 to 3, and rejects the rest, since 0
 * marks a miss.
 */
package com.google.au.proto.config;

final class OfflineMapsModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OfflineMapsModeVerifier();

    private OfflineMapsModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OfflineMapsMode.forNumber(number) != 0;
    }
}
