/*
 * Singleton that accepts a number exactly when AttributionOrigin.forNumber returns non-zero: 1 and
 * 2 pass, while 0 and 3 fail.
 */
package com.google.au.proto.place;

final class AttributionOriginVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AttributionOriginVerifier();

    private AttributionOriginVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AttributionOrigin.forNumber(number) != 0;
    }
}
