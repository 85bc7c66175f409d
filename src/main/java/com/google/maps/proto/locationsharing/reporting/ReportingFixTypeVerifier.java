/*
 * Singleton check that accepts a number only when ReportingFixType.forNumber finds a constant for
 * it, so only 1 passes.
 */
package com.google.maps.proto.locationsharing.reporting;

final class ReportingFixTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReportingFixTypeVerifier();

    private ReportingFixTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReportingFixType.forNumber(number) != null;
    }
}
