/*
 * Accepts a number exactly when PhotoStatusValue.forNumber returns nonzero for it; a single shared
 * INSTANCE is exposed.
 */
package com.google.photo.metadata;

final class PhotoStatusValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoStatusValueVerifier();

    private PhotoStatusValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoStatusValue.forNumber(number) != 0;
    }
}
