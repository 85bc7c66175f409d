/*
 * Forwards controller callbacks to the owning MediaBrowseSession: a playback-state update goes to
 * onPlaybackStateChanged and a metadata update goes to onMetadataChanged. It does no filtering of
 * its own, so any checks happen in the session.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.f_2;

final class ControllerCallback extends f_2 {
    private final MediaBrowseSession session;

    ControllerCallback(MediaBrowseSession browseSession) {
        this.session = browseSession;
    }

    @Override // android.support.v4.media.session.f_2
    public final void a(PlaybackStateCompat playbackStateCompat) {
        this.session.onPlaybackStateChanged(playbackStateCompat);
    }

    @Override // android.support.v4.media.session.f_2
    public final void a(MediaMetadataCompat mediaMetadataCompat) {
        this.session.onMetadataChanged(mediaMetadataCompat);
    }
}
