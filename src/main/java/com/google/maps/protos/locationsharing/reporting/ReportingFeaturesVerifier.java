/*
 * Reports whether ReportingFeatures has a constant for a number, so 0, 1 and 2 pass and any other
 * int fails.
 */
package com.google.maps.protos.locationsharing.reporting;

final class ReportingFeaturesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReportingFeaturesVerifier();

    private ReportingFeaturesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReportingFeatures.forNumber(number) != null;
    }
}
