/*
 * Answers true only for numbers that FeedbackTagType.forNumber resolves, which is just 1; INSTANCE
 * is the one shared copy.
 */
package com.google.maps.fuel;

final class FeedbackTagTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FeedbackTagTypeVerifier();

    private FeedbackTagTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FeedbackTagType.forNumber(number) != null;
    }
}
