/*
 * Accepts exactly the numbers 1 through 11 that ej.a resolves to a constant; callers share its
 * single instance.
 */
package com.google.common.logging.proto;

final class ejVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ejVerifier();

    private ejVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ej.a(number) != null;
    }
}
