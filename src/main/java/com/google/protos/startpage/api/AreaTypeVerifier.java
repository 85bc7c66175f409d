/*
 * Singleton check that accepts 1 and rejects every other number, by asking AreaType.forNumber.
 */
package com.google.protos.startpage.api;

final class AreaTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AreaTypeVerifier();

    private AreaTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AreaType.forNumber(number) != null;
    }
}
