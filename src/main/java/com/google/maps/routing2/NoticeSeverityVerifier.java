/*
 * Accepts only 1 and 2; 0 and every other int fail because NoticeSeverity.forNumber returns null.
 */
package com.google.maps.routing2;

final class NoticeSeverityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NoticeSeverityVerifier();

    private NoticeSeverityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NoticeSeverity.forNumber(number) != null;
    }
}
