/*
 * Singleton that reports true for 0 alone, the only number SavedDraftReviewUsage.forNumber maps to
 * a constant.
 */
package com.google.maps.proto.entity;

final class SavedDraftReviewUsageVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SavedDraftReviewUsageVerifier();

    private SavedDraftReviewUsageVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SavedDraftReviewUsage.forNumber(number) != null;
    }
}
