/*
 * Accepts a number only when PrefetchPolicy.forNumber finds a constant for it: 1 and 2 pass, 0 and
 * 3 fail.
 */
package com.google.protos.startpage.api;

final class PrefetchPolicyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PrefetchPolicyVerifier();

    private PrefetchPolicyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PrefetchPolicy.forNumber(number) != null;
    }
}
