package com.google.au.proto.model.enums;

/**
 * Accepts a number exactly when PhotoReviewType.forNumber finds a constant: 1 is accepted, 0 and 2
 * are rejected; INSTANCE is the sole object.
 */
final class PhotoReviewTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoReviewTypeVerifier();

    private PhotoReviewTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoReviewType.forNumber(number) != null;
    }
}
