/*
 * Accepts a number only when ExpansionState.forNumber finds it, so a(1) is true and a(0) or a(2)
 * is false.
 */
package com.google.common.logging.proto;

final class ExpansionStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ExpansionStateVerifier();

    private ExpansionStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ExpansionState.forNumber(number) != null;
    }
}
