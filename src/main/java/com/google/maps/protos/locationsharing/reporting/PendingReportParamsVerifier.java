/*
 * Accepts an int only when PendingReportParams.forNumber finds a constant for it, so only 0
 * passes. One shared INSTANCE is used.
 */
package com.google.maps.protos.locationsharing.reporting;

final class PendingReportParamsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PendingReportParamsVerifier();

    private PendingReportParamsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PendingReportParams.forNumber(number) != null;
    }
}
