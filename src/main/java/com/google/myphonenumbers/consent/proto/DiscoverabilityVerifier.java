/*
 * Singleton check passing a number only when Discoverability.forNumber finds it: 1 and 2 pass, 0
 * fails.
 */
package com.google.myphonenumbers.consent.proto;

final class DiscoverabilityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DiscoverabilityVerifier();

    private DiscoverabilityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Discoverability.forNumber(number) != null;
    }
}
