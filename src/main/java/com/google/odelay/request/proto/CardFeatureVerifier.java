/*
 * Answers whether a number names a CardFeature: 1 to 4 pass and anything else fails.
 */
package com.google.odelay.request.proto;

final class CardFeatureVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CardFeatureVerifier();

    private CardFeatureVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CardFeature.forNumber(number) != null;
    }
}
