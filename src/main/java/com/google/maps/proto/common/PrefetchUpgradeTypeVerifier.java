/*
 * Treats a number as valid exactly when PrefetchUpgradeType.forNumber finds a constant for it, so
 * only 1 passes; one stateless shared instance serves every caller.
 */
package com.google.maps.proto.common;

final class PrefetchUpgradeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PrefetchUpgradeTypeVerifier();

    private PrefetchUpgradeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PrefetchUpgradeType.forNumber(number) != null;
    }
}
