/*
 * Singleton, used through INSTANCE, that accepts only 1, the one number
 * PrefetchUpgradeType.forNumber resolves.
 */
package com.google.logs.proto.types;

final class PrefetchUpgradeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PrefetchUpgradeTypeVerifier();

    private PrefetchUpgradeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PrefetchUpgradeType.forNumber(number) != null;
    }
}
