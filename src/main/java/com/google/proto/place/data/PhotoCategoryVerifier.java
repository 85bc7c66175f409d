package com.google.proto.place.data;

/**
 * Accepts a number only when PhotoCategory.forNumber finds a constant for it, so only 1 passes.
 */
final class PhotoCategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoCategoryVerifier();

    private PhotoCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoCategory.forNumber(number) != null;
    }
}
