/*
 * Accepts exactly the numbers PhotoUploadSource.forNumber maps to a constant, so 1 passes and any
 * other int fails.
 */
package com.google.au.proto.client.enums;

final class PhotoUploadSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoUploadSourceVerifier();

    private PhotoUploadSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoUploadSource.forNumber(number) != null;
    }
}
