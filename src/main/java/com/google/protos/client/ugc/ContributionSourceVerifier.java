/*
 * Accepts only 1, the number ContributionSource.forNumber maps to ADD_A_PLACE, and rejects every
 * other int.
 */
package com.google.protos.client.ugc;

final class ContributionSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ContributionSourceVerifier();

    private ContributionSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ContributionSource.forNumber(number) != null;
    }
}
