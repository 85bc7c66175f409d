/*
 * Singleton check that accepts 1 and 2 and rejects every other number, since
 * OvenFreshType.forNumber returns 0 for those.
 */
package com.google.au.proto.oven;

final class OvenFreshTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OvenFreshTypeVerifier();

    private OvenFreshTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OvenFreshType.forNumber(number) != 0;
    }
}
