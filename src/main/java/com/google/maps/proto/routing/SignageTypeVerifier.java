/*
 * Shared INSTANCE; a(n) is true for 1 through 4, the numbers SignageType.forNumber resolves, and
 * false otherwise.
 */
package com.google.maps.proto.routing;

final class SignageTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SignageTypeVerifier();

    private SignageTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SignageType.forNumber(number) != null;
    }
}
