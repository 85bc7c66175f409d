/*
 * Accepts ids 0 to 4 by checking Tier.fromIndex for a nonzero result; 5 fails.
 */
package com.google.ac.messages;

final class TierVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new TierVerifier();
    private TierVerifier() {}

    @Override
    public final boolean a(int id) {
        return Tier.fromIndex(id) != 0;
    }
}
