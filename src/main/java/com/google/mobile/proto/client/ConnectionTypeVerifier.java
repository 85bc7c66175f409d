/*
 * Shared check that accepts a number only when ConnectionType.forNumber finds it, so 1 and 2 pass
 * and 0 fails.
 */
package com.google.mobile.proto.client;

final class ConnectionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ConnectionTypeVerifier();

    private ConnectionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ConnectionType.forNumber(number) != null;
    }
}
