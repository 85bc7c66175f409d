/*
 * Single shared check that accepts only 1 and 2, since VideoSoundState.forNumber returns 0 for any
 * other int.
 */
package com.google.common.logging.proto;

final class VideoSoundStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VideoSoundStateVerifier();

    private VideoSoundStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VideoSoundState.forNumber(number) != 0;
    }
}
