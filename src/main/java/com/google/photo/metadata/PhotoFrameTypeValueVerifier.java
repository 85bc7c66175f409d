/*
 * Returns true only for numbers that PhotoFrameTypeValue.forNumber recognises: 1 (PRIMARY) passes,
 * while 0, 2 or any other number fails.
 */
package com.google.photo.metadata;

final class PhotoFrameTypeValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoFrameTypeValueVerifier();

    private PhotoFrameTypeValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoFrameTypeValue.forNumber(number) != 0;
    }
}
