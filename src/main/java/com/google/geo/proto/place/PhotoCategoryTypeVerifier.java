/*
 * Singleton test of whether an int is a PhotoCategoryType code: a(5) is true, a(0) and a(6) false.
 */
package com.google.geo.proto.place;

final class PhotoCategoryTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoCategoryTypeVerifier();

    private PhotoCategoryTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoCategoryType.forNumber(number) != null;
    }
}
