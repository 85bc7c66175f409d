/*
 * Accepts a number exactly when PhotoMediaKindValue.forNumber gives nonzero, so 3 passes while 5
 * and 0 fail; only one shared INSTANCE exists.
 */
package com.google.photo.metadata;

final class PhotoMediaKindValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoMediaKindValueVerifier();

    private PhotoMediaKindValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoMediaKindValue.forNumber(number) != 0;
    }
}
