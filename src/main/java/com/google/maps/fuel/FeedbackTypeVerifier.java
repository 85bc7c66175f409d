/*
 * Passes a number only if FeedbackType.forNumber resolves it, so exactly 1 and 2 return true.
 */
package com.google.maps.fuel;

final class FeedbackTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FeedbackTypeVerifier();

    private FeedbackTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FeedbackType.forNumber(number) != null;
    }
}
