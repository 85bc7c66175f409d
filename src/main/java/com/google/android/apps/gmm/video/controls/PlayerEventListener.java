/*
 * Turns player state changes into the presenter's play, buffer and end flags. It tells the
 * controls listener when playback starts or stops, and it switches the presenter's 100 ms progress
 * polling on or off.
 */
package com.google.android.apps.gmm.video.controls;

import com.google.android.apps.gmm.video.player.PlayerState2;
import com.google.android.apps.gmm.video.player.VideoEventListener;
import com.google.android.libraries.curvular.ed;

final class PlayerEventListener implements VideoEventListener {
    private final VideoControlsPresenter presenter;

    PlayerEventListener(VideoControlsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, PlayerState2 state) {
        VideoControlsPresenter presenter = this.presenter;
        // Read before any update so that onPlayingChanged fires only when the playing flag
        // actually flips.
        boolean wasPlaying = presenter.playing;
        // During a drag these three flags are left frozen, so presenter.playWhenReady keeps the
        // value from before the drag, and SeekBarListener restores that value when the drag ends.
        if (!presenter.seeking) {
            // Reaching ENDED clears the intent to play even while the player still reports
            // playWhenReady as true.
            presenter.playWhenReady = playWhenReady ? state != PlayerState2.ENDED : false;
            presenter = this.presenter;
            boolean stateMatches = playWhenReady && state == PlayerState2.READY;
            presenter.playing = stateMatches;
            presenter = this.presenter;
            stateMatches = playWhenReady && state == PlayerState2.BUFFERING;
            presenter.buffering = stateMatches;
        }
        // Updated even during a drag, unlike the flags above.
        this.presenter.ended = state == PlayerState2.ENDED;
        presenter = this.presenter;
        ControlsListener controlsListener = presenter.listener;
        if (controlsListener != null) {
            boolean isPlaying = presenter.playing;
            if (wasPlaying != isPlaying) {
                controlsListener.onPlayingChanged(isPlaying);
            }
        }
        // Polling stays on only in BUFFERING or READY. In any other state it is switched off, but
        // updateProgress still runs once more so the last position is shown.
        if (state == PlayerState2.BUFFERING || state == PlayerState2.READY) {
            presenter = this.presenter;
            presenter.updatingProgress = true;
            presenter.updateProgress();
        } else {
            presenter = this.presenter;
            presenter.updatingProgress = false;
            presenter.updateProgress();
        }
        presenter = this.presenter;
        com.google.android.libraries.curvular.DefaultBase curvular = presenter.curvular;
        ed.a(presenter);
    }
}
