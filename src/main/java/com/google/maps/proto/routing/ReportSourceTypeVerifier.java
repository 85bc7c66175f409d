/*
 * Singleton check passing 0 and 1, the numbers ReportSourceType.forNumber resolves, and failing
 * all others.
 */
package com.google.maps.proto.routing;

final class ReportSourceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReportSourceTypeVerifier();

    private ReportSourceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReportSourceType.forNumber(number) != null;
    }
}
