/*
 * Singleton whose a(number) is true only when AttributionType.forNumber gives a non-zero result,
 * which happens for 1 or 2.
 */
package com.google.au.proto.place;

final class AttributionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AttributionTypeVerifier();

    private AttributionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AttributionType.forNumber(number) != 0;
    }
}
