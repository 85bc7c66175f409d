/*
 * One shared checker that accepts 1 and 2, the MediaKind numbers, and rejects every other int
 * because forNumber returns null for it.
 */
package com.google.maps.proto.entity.media;

final class MediaKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MediaKindVerifier();

    private MediaKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MediaKind.forNumber(number) != null;
    }
}
