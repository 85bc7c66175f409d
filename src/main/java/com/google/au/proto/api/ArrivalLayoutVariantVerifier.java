/*
 * Singleton bx that accepts a number exactly when ArrivalLayoutVariant.forNumber finds it, so 0, 1
 * and 2 pass and 3 fails.
 */
package com.google.au.proto.api;

final class ArrivalLayoutVariantVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ArrivalLayoutVariantVerifier();

    private ArrivalLayoutVariantVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ArrivalLayoutVariant.forNumber(number) != null;
    }
}
