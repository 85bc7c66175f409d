/*
 * Shared instance whose a(n) is true for 1 to 12, the range FactType.forNumber resolves.
 */
package com.google.maps.proto.entity;

final class FactTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FactTypeVerifier();

    private FactTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FactType.forNumber(number) != null;
    }
}
