/*
 * Accepts a number when PhotoImageSourceValue.forNumber returns nonzero, so 1 through 11 pass and
 * 0 or 12 fail.
 */
package com.google.photo.metadata;

final class PhotoImageSourceValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoImageSourceValueVerifier();

    private PhotoImageSourceValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoImageSourceValue.forNumber(number) != 0;
    }
}
