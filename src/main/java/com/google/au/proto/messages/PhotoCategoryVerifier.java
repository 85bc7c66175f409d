/*
 * Accepts a number only if PhotoCategory.forNumber finds a constant, so 1 and 2 pass and 0 fails.
 */
package com.google.au.proto.messages;

final class PhotoCategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoCategoryVerifier();

    private PhotoCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoCategory.forNumber(number) != null;
    }
}
