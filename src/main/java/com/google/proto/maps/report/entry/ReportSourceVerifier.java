/*
 * A shared checker whose a() accepts only 1, the number of REPORT_A_PROBLEM, and rejects every
 * other number.
 */
package com.google.proto.maps.report.entry;

final class ReportSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReportSourceVerifier();

    private ReportSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReportSource.forNumber(number) != null;
    }
}
