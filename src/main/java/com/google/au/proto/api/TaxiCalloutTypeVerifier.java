package com.google.au.proto.api;

/**
 * Singleton check that passes only numbers TaxiCalloutType.forNumber maps to a constant, so 0
 * passes and 1 fails.
 */
final class TaxiCalloutTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TaxiCalloutTypeVerifier();

    private TaxiCalloutTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TaxiCalloutType.forNumber(number) != null;
    }
}
