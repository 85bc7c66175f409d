/*
 * Singleton whose a(int) is true only when forNumber finds a PhotoUploadEntryPoint: a(1) is true,
 * a(2) is false.
 */
package com.google.contributions.proto.photos.upload;

final class PhotoUploadEntryPointVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoUploadEntryPointVerifier();

    private PhotoUploadEntryPointVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoUploadEntryPoint.forNumber(number) != null;
    }
}
