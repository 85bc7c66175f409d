/*
 * Singleton check that passes only 0, the one number ShareStatusCode.forNumber resolves; 1 and -1
 * fail.
 */
package com.google.maps.fuel;

final class ShareStatusCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ShareStatusCodeVerifier();

    private ShareStatusCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ShareStatusCode.forNumber(number) != null;
    }
}
