/*
 * Keeps one mute flag in memory, starting unmuted; the URL argument is ignored, so every URL
 * shares whatever state was set last.
 */
package com.google.android.apps.gmm.photo.media;

public final class InMemoryMuteStore implements MuteStore {
    private MuteState muteState;

    public InMemoryMuteStore() {
        this.muteState = MuteState.UNMUTED;
    }

    @Override
    public final void setMuteState(String url, MuteState muted) {
        this.muteState = muted;
    }

    @Override
    public final boolean isMuted(String url) {
        return this.muteState == MuteState.MUTED;
    }
}
