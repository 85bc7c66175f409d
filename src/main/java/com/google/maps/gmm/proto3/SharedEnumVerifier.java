/*
 * Singleton checker that is true for a number only when SharedEnum.forNumber finds a constant for
 * it. With none declared, that never happens.
 */
package com.google.maps.gmm.proto3;

final class SharedEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SharedEnumVerifier();

    private SharedEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SharedEnum.forNumber(number) != null;
    }
}
