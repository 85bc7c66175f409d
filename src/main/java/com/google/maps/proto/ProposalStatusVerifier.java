/*
 * Singleton check that accepts 1 and 2 and rejects every number for which ProposalStatus.forNumber
 * returns 0.
 */
package com.google.maps.proto;

final class ProposalStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ProposalStatusVerifier();

    private ProposalStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ProposalStatus.forNumber(number) != 0;
    }
}
