/*
 * Returns true when Priority.forNumber is nonzero, so only 0, 1 and 2 pass; 3 fails.
 */
package com.google.common.logging.proto;

final class PriorityVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx instance = new PriorityVerifier();

    private PriorityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Priority.forNumber(number) != 0;
    }
}
