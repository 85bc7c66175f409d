/*
 * Singleton test of whether an int names a ContributionsPromoCard constant: a(1) and a(2) are
 * true, a(0) and a(3) false.
 */
package com.google.maps.rendering.legend;

final class ContributionsPromoCardVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ContributionsPromoCardVerifier();

    private ContributionsPromoCardVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ContributionsPromoCard.forNumber(number) != null;
    }
}
