/*
 * True only for 0, the single number ImageFrontend.forNumber resolves; 1 or -1 give false.
 */
package com.google.maps.proto.imagery;

final class ImageFrontendVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImageFrontendVerifier();

    private ImageFrontendVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageFrontend.forNumber(number) != null;
    }
}
