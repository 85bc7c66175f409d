/*
 * Handles drags on the progress bar. It pauses the player when a drag starts, seeks as the thumb
 * moves, then logs a left or right swipe and restores the earlier play intent when the drag ends.
 */
package com.google.android.apps.gmm.video.controls;

import android.widget.SeekBar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.video.player.Player;
import com.google.common.logging.aq;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final VideoControlsPresenter presenter;
    private int startProgress;

    SeekBarListener(VideoControlsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.presenter.seeking = true;
        // Kept so that the end of the drag can measure how far the whole drag moved.
        this.startProgress = seekBar.getProgress();
        Player player = this.presenter.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoControlsPresenter presenter = this.presenter;
        Player player = presenter.player;
        if (fromUser && player != null) {
            // The bar counts thousandths of the duration, so progress 250 on a 120000 ms video
            // seeks to 30000 ms. Changes not made by the user are ignored, so programmatic
            // progress updates do not cause seeks.
            player.setPosition(Math.round((((double) progress) / 1000.0d) * ((double) presenter.durationMs)));
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.presenter.seeking = false;
        float progressDelta = (float) (seekBar.getProgress() - this.startProgress);
        // For example, with max 1000, a start of 200 and an end of 500 give 0.3, which logs a
        // right swipe. Moves within 1% of the bar either way log nothing.
        float fraction = ((float) progressDelta) / ((float) seekBar.getMax());
        if (fraction > 0.01f) {
            this.presenter.eventLogger.logUserAction(new UserActionEvent(bw.SWIPE, DirectionalMovement.RIGHT), Ue3LoggingParams.fromVeType(aq.Mm));
        } else if (fraction < -0.01f) {
            this.presenter.eventLogger.logUserAction(new UserActionEvent(bw.SWIPE, DirectionalMovement.LEFT), Ue3LoggingParams.fromVeType(aq.Mm));
        }
        Player player = this.presenter.player;
        if (player != null) {
            // Because PlayerEventListener left playWhenReady alone during the drag, playback
            // resumes here only if it was wanted before the drag began.
            player.setPlayWhenReady(this.presenter.playWhenReady);
        }
    }
}
