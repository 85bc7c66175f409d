/*
 * Singleton check, true exactly for 1 to 4, the numbers DelayStatus.forNumber resolves.
 */
package com.google.maps.proto.routing;

final class DelayStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DelayStatusVerifier();

    private DelayStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DelayStatus.forNumber(number) != null;
    }
}
