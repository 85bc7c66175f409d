/*
 * Keeps a MediaBrowseSession in step with its controller connection. On connect it stores the
 * controller and registers the session's callback with a new Handler. It then takes playback
 * state, metadata and transport controls from the controller, marks the session ready and passes
 * it to ed.a. On disconnect it clears artwork, link, transport controls, playback state, metadata
 * and the current item, marks the session errored and passes it to ed.a.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.os.Handler;
import android.support.v4.media.session.e_2;
import android.support.v4.media.session.f_2;

import com.google.android.apps.gmm.navigation.media.progress.PlaybackState;
import com.google.android.apps.gmm.navigation.media.session.SessionListener;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;

final class SessionConnectionHandler implements SessionListener {
    private final MediaBrowseSession session;

    SessionConnectionHandler(MediaBrowseSession browseSession) {
        this.session = browseSession;
    }

    @Override // com.google.android.apps.gmm.navigation.media.session.SessionListener
    public final void onSessionConnected(e_2 controller) {
        MediaBrowseSession browseSession = this.session;
        browseSession.controller = controller;
        f_2 callback = browseSession.callback;
        // A null session callback stops here with IllegalArgumentException, before anything is
        // registered with the controller.
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        // The Handler is created with the Looper of the thread running onSessionConnected and is
        // given to both the callback and the controller.
        Handler handler = new Handler();
        callback.a(handler);
        controller.a.a(callback, handler);
        controller.b.add(callback);
        // The current state and metadata go through the same session methods that
        // ControllerCallback calls, so the session is in step without waiting for the first
        // change.
        this.session.onPlaybackStateChanged(controller.a.c());
        this.session.onMetadataChanged(controller.a.b());
        this.session.transportControls = controller.a.a();
        // setState runs only after the transport controls are stored, so a session marked ready
        // already has them.
        this.session.setState(PlaybackState.STATE_READY);
        MediaBrowseSession notifiedSession = this.session;
        az renderer = notifiedSession.renderer;
        ed.a(notifiedSession);
    }

    @Override // com.google.android.apps.gmm.navigation.media.session.SessionListener
    public final void onSessionDisconnected() {
        MediaBrowseSession browseSession = this.session;
        browseSession.artwork = null;
        browseSession.link = null;
        browseSession.transportControls = null;
        browseSession.playbackState = null;
        browseSession.metadata = null;
        browseSession.currentItem = null;
        browseSession.setState(PlaybackState.STATE_ERROR);
        MediaBrowseSession notifiedSession = this.session;
        az renderer = notifiedSession.renderer;
        ed.a(notifiedSession);
    }
}
