/*
 * Returns true exactly when ContributionEvent.forNumber knows the number, so only 1 and 2 pass;
 * callers share one INSTANCE.
 */
package com.google.common.logging.proto.events;

final class ContributionEventVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ContributionEventVerifier();

    private ContributionEventVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ContributionEvent.forNumber(number) != null;
    }
}
