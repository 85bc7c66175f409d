/*
 * Accepts an int only when ReportRequestType.forNumber resolves it, so 1 passes and 0 or 2 fail;
 * callers share the one INSTANCE.
 */
package com.google.maps.proto;

final class ReportRequestTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReportRequestTypeVerifier();

    private ReportRequestTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReportRequestType.forNumber(number) != null;
    }
}
