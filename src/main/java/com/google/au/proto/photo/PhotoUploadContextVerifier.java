/*
 * Stateless singleton whose a(number) is true only when PhotoUploadContext.forNumber finds a
 * constant, so only 1 passes.
 */
package com.google.au.proto.photo;

final class PhotoUploadContextVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoUploadContextVerifier();

    private PhotoUploadContextVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoUploadContext.forNumber(number) != null;
    }
}
