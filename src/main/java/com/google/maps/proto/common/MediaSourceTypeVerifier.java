/*
 * Accepts only numbers that MediaSourceType.forNumber resolves, which with its single constant
 * means only 1, through one shared stateless instance.
 */
package com.google.maps.proto.common;

final class MediaSourceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MediaSourceTypeVerifier();

    private MediaSourceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MediaSourceType.forNumber(number) != null;
    }
}
