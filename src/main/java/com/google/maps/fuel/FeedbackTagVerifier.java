/*
 * Returns true exactly when FeedbackTag.forNumber finds a constant, so 1 passes and every other
 * number fails.
 */
package com.google.maps.fuel;

final class FeedbackTagVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FeedbackTagVerifier();

    private FeedbackTagVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FeedbackTag.forNumber(number) != null;
    }
}
