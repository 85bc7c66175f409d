/*
 * Checks numbers through Status2.forNumber, accepting 0 to 3 and rejecting everything that maps to
 * 0.
 */
package com.google.common.logging.proto;

final class StatusVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx instance = new StatusVerifier();

    private StatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Status2.forNumber(number) != 0;
    }
}
