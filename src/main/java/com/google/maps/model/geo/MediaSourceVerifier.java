/*
 * Singleton with the same test as MediaSource.internalGetValueMap; a(int) is false for any number
 * while MediaSource has no constants.
 */
package com.google.maps.model.geo;

final class MediaSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MediaSourceVerifier();

    private MediaSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MediaSource.forNumber(number) != null;
    }
}
