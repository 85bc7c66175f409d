/*
 * Singleton whose a(number) tests OfferingResponseTypeMap.forNumber for null; with no constants,
 * every number is rejected.
 */
package com.google.maps.offering.detail;

final class OfferingResponseTypeMapVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OfferingResponseTypeMapVerifier();

    private OfferingResponseTypeMapVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OfferingResponseTypeMap.forNumber(number) != null;
    }
}
