/*
 * Accepts a number only when PhotoCategoryValue.forNumber returns nonzero; because that class's
 * VALUES array is empty, every number is rejected.
 */
package com.google.photo.metadata;

final class PhotoCategoryValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoCategoryValueVerifier();

    private PhotoCategoryValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoCategoryValue.forNumber(number) != 0;
    }
}
