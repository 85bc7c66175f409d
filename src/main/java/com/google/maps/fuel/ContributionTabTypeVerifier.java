/*
 * Accepts a number only when ContributionTabType.forNumber finds a constant for it, so 0 to 6 pass
 * and 7 fails.
 */
package com.google.maps.fuel;

final class ContributionTabTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ContributionTabTypeVerifier();

    private ContributionTabTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ContributionTabType.forNumber(number) != null;
    }
}
