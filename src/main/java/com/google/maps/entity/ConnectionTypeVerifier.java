/*
 * Shared instance whose a(n) is true only when ConnectionType.forNumber(n) is nonzero, that is for
 * n from 0 to 3.
 */
package com.google.maps.entity;

final class ConnectionTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ConnectionTypeVerifier();

    private ConnectionTypeVerifier() {
    }

    @Override
    public final boolean a(int n) {
        return ConnectionType.forNumber(n) != 0;
    }
}
