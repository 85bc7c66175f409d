/*
 * Stateless singleton check: a(number) is true only when EnvelopePriority.forNumber returns a
 * constant rather than null.
 */
package com.google.au.proto;

final class EnvelopePriorityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EnvelopePriorityVerifier();

    private EnvelopePriorityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EnvelopePriority.forNumber(number) != null;
    }
}
