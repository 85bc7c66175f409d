/*
 * Accepts 1 and 2 only, treating a 0 from SyncMode.forNumber as unknown; shared as one stateless
 * INSTANCE.
 */
package com.google.ah.messages;

final class SyncModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SyncModeVerifier();

    private SyncModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SyncMode.forNumber(number) != 0;
    }
}
