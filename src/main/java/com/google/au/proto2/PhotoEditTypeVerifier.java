/*
 * Accepts 0, 1 and 2, because PhotoEditType defines a constant for 0; any other number fails.
 */
package com.google.au.proto2;

final class PhotoEditTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoEditTypeVerifier();

    private PhotoEditTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoEditType.forNumber(number) != null;
    }
}
