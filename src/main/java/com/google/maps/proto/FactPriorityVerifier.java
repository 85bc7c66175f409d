/*
 * Accepts a number only when FactPriority.forNumber returns nonzero, which with DEFAULT = 1 means
 * only 1.
 */
package com.google.maps.proto;

final class FactPriorityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FactPriorityVerifier();

    private FactPriorityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FactPriority.forNumber(number) != 0;
    }
}
