/*
 * True only for numbers FrameTypeValue lists: a(2) is true, while a(3) and a(0) are false.
 */
package com.google.maps.gmm.photo;

final class FrameTypeValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FrameTypeValueVerifier();

    private FrameTypeValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FrameTypeValue.forNumber(number) != 0;
    }
}
