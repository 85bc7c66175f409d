/*
 * Singleton test of whether an int is a PhotoType code: a(1) is true, a(2) false.
 */
package com.google.geo.proto.data;

final class PhotoTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoTypeVerifier();

    private PhotoTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoType.forNumber(number) != null;
    }
}
