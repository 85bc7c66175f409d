/*
 * Accepts a number only when ReportTrigger.forNumber finds a constant for it, so 1 passes and 2
 * fails.
 */
package com.google.maps.protos.sharing.reporting;

final class ReportTriggerVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReportTriggerVerifier();

    private ReportTriggerVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReportTrigger.forNumber(number) != null;
    }
}
