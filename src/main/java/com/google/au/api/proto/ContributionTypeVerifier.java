/*
 * Accepts a number only when ContributionType.forNumber returns nonzero, and since VALUES there is
 * empty, every number, 5 included, is rejected.
 */
package com.google.au.api.proto;

final class ContributionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ContributionTypeVerifier();

    private ContributionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ContributionType.forNumber(number) != 0;
    }
}
