/*
 * Lists feature constants numbered 0, 1 and 2; a() returns a constant's number. forNumber maps a
 * number back to its constant, and ReportingFeaturesVerifier relies on it.
 */
package com.google.maps.protos.locationsharing.reporting;

public enum ReportingFeatures implements com.google.ag.bv {
    DEFAULT(0),
    reportAccountsAfterFix(1),
    reportAccountsOnUpdate(2);

    private final int value;
    public final int pendingReportParams;
    public final int schedulePendingReports;

    ReportingFeatures(int value) {
        this.value = value;
        this.pendingReportParams = value;
        this.schedulePendingReports = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(). For example, forNumber(2) returns reportAccountsOnUpdate, while
     * forNumber(3) or forNumber(-1) returns null.
     */
    public static ReportingFeatures forNumber(int number) {
        for (ReportingFeatures value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
