/*
 * A single shared instance whose method a returns true for 1 and 2, the ReportStatus constants,
 * and false for every other int.
 */
package com.google.feedback.proto.report;

final class ReportStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReportStatusVerifier();

    private ReportStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReportStatus.forNumber(number) != 0;
    }
}
