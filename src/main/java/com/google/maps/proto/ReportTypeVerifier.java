/*
 * Accepts exactly the numbers ReportType.forNumber knows, so just 1, through one shared INSTANCE.
 */
package com.google.maps.proto;

final class ReportTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReportTypeVerifier();

    private ReportTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReportType.forNumber(number) != null;
    }
}
