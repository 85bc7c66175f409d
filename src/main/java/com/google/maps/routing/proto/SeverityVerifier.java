/*
 * Shared INSTANCE; a accepts a number only if Severity.forNumber finds it, so 1 to 3 pass while 0
 * and 4 fail.
 */
package com.google.maps.routing.proto;

final class SeverityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SeverityVerifier();

    private SeverityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Severity.forNumber(number) != null;
    }
}
