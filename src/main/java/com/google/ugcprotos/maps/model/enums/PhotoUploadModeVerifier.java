/*
 * Singleton check that a number names a PhotoUploadMode constant: a(1) is true, a(2) is false.
 */
package com.google.ugcprotos.maps.model.enums;

final class PhotoUploadModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoUploadModeVerifier();

    private PhotoUploadModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoUploadMode.forNumber(number) != null;
    }
}
