/*
 * Holds the state behind a video control bar and links it to the selected Player. onPlayerSelected
 * attaches a PlayerEventListener, and that listener sets the play, buffer and end flags.
 * updateProgress reads duration, position and buffered position as thousandths of the duration and
 * reposts itself every 100 ms while polling is on. SeekBarListener and PlayerEventListener share
 * the seeking flag and read and write the public fields directly. The remaining overrides expose
 * these fields to the view, and several of them also act on the player and notify the
 * ControlsListener.
 */
package com.google.android.apps.gmm.video.controls;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.SeekBar;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import com.google.android.apps.gmm.video.player.Player;
import com.google.android.apps.gmm.video.player.VideoEventListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.logging.aq;

public class VideoControlsPresenter implements VideoControlsViewModel {
    /**
     * Clamped to zero or more by updateProgress, and also used by SeekBarListener to scale bar
     * values back to milliseconds.
     */
    public long durationMs;
    public boolean ended;
    public boolean buffering;
    public boolean playing;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch. While it is set, player callbacks
     * leave playWhenReady, playing and buffering unchanged, and secondaryProgress is not
     * refreshed.
     */
    public boolean seeking;
    @f.a.a_2
    public ControlsListener listener;
    public boolean controlsVisible;
    /**
     * The intent to play as last reported by the player, false once playback has ENDED, and pushed
     * back to the player when a drag ends.
     */
    public boolean playWhenReady;
    @f.a.a_2
    public Player player;
    /**
     * Playback position in thousandths of durationMs.
     */
    public int progress;
    /**
     * While true, updateProgress keeps reposting itself. PlayerEventListener sets it from the
     * player state.
     */
    public boolean updatingProgress;
    public boolean showMuteButton;
    private int secondaryProgress;
    private long positionMs;
    /**
     * Built with no Looper argument, so it posts to the thread that created the presenter.
     */
    private final Handler handler = new Handler();
    private final Runnable updateProgressRunnable = this::updateProgress;
    public boolean muted = false;
    public boolean showMaximizeButton = false;
    public boolean maximized = false;
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarListener(this);
    private final VideoEventListener videoEventListener = new PlayerEventListener(this);
    private final Context context;
    public final DefaultBase curvular;
    private final TimeFormatter timeFormatter;
    public final EventLogger eventLogger;

    @f.b.a_2
    public VideoControlsPresenter(Activity activity, DefaultBase curvular, TimeFormatter timeFormatter, EventLogger eventLogger) {
        this.context = activity;
        this.curvular = curvular;
        this.timeFormatter = timeFormatter;
        this.eventLogger = eventLogger;
    }

    /** Reads the player's times, refreshes the views and polls again every 100 ms while playback is active. */
    final void updateProgress() {
        Player player = this.player;
        DefaultBase curvular = this.curvular;
        if (player != null && curvular != null) {
            this.durationMs = Math.max(player.getDuration(), 0L);
            this.positionMs = Math.max(player.getPosition(), 0L);
            // Uses the unclamped position. For example, a position of 30000 with durationMs of
            // 120000 gives 250.
            this.progress = (int) Math.round((((double) player.getPosition()) / this.durationMs) * 1000.0d);
            if (!this.seeking) {
                this.secondaryProgress = (int) Math.round((((double) player.getBufferedPosition()) / this.durationMs) * 1000.0d);
            }
            ed.a(this);
            if (this.updatingProgress) {
                // Removing first keeps at most one poll pending, because this method is also
                // called directly by the listener and by onPlayerSelected.
                this.handler.removeCallbacks(this.updateProgressRunnable);
                this.handler.postDelayed(this.updateProgressRunnable, 100L);
            }
        }
    }

    @Override
    public final Boolean isPlaying() {
        return Boolean.valueOf(this.playing);
    }

    @Override
    public final Boolean isSeekBarEnabled() {
        return Boolean.valueOf(this.buffering);
    }

    @Override
    public final dk getPlayIconColor() {
        Player player = this.player;
        dk result;
        // Calling this starts playback. At or past the end it first rewinds to 0, then sets
        // playWhenReady and calls onPlay. With no player, or during a drag, nothing happens, and
        // dk.a is returned in every case.
        if (player != null && !this.seeking) {
            if (player.getPosition() >= player.getDuration()) {
                player.setPosition(0L);
            }
            player.setPlayWhenReady(true);
            ControlsListener controlsListener = this.listener;
            if (controlsListener != null) {
                controlsListener.onPlay();
            }
            result = dk.a;
        } else {
            result = dk.a;
        }
        return result;
    }

    @Override
    public final dk getPauseIconColor() {
        Player player = this.player;
        dk result;
        // With a player set, this pauses it and calls onPause. It returns dk.a either way.
        if (player == null) {
            result = dk.a;
        } else {
            player.setPlayWhenReady(false);
            ControlsListener controlsListener = this.listener;
            if (controlsListener != null) {
                controlsListener.onPause();
            }
            result = dk.a;
        }
        return result;
    }

    @Override
    public final Integer getSeekBarMax() {
        // Returns progress, the playback position in thousandths of the duration.
        return Integer.valueOf(this.progress);
    }

    @Override
    public final Integer getSeekBarProgress() {
        // Returns secondaryProgress, the buffered position in thousandths of the duration.
        return Integer.valueOf(this.secondaryProgress);
    }

    @Override
    public final String getStartTimeText() {
        return this.timeFormatter.format(this.positionMs);
    }

    @Override
    public final String getEndTimeText() {
        return this.timeFormatter.format(this.durationMs);
    }

    @Override
    public final Boolean isMuted() {
        return Boolean.valueOf(this.muted);
    }

    public final void setMuted(boolean muted) {
        // Does nothing when the value is unchanged. Otherwise the player's sound is set to the
        // opposite of muted, and the flag is stored even when no player is set.
        if (this.muted != muted) {
            this.muted = muted;
            Player player = this.player;
            if (player != null) {
                player.setVideoSound(!muted);
            }
            ed.a(this);
        }
    }

    @Override
    public final Boolean isVolumeIconVisible() {
        return Boolean.valueOf(this.showMuteButton);
    }

    @Override
    public final Boolean isFullscreenVisible() {
        return Boolean.valueOf(this.showMaximizeButton);
    }

    @Override
    public final Boolean isControlsVisible() {
        return Boolean.valueOf(this.maximized);
    }

    @Override
    public final dk getMuteIconColor() {
        // Only forwards to onMuteButtonClicked. The muted flag changes through setMuted, not here.
        ControlsListener controlsListener = this.listener;
        if (controlsListener != null) {
            controlsListener.onMuteButtonClicked();
        }
        return dk.a;
    }

    @Override
    public final dk getVolumeIconColor() {
        // Forwards to onMaximizeButtonClicked when a listener is set, and returns dk.a either way.
        ControlsListener controlsListener = this.listener;
        if (controlsListener != null) {
            controlsListener.onMaximizeButtonClicked();
        }
        return dk.a;
    }

    @Override
    public final SeekBar.OnSeekBarChangeListener getSeekBarChangeListener() {
        return this.seekBarListener;
    }

    @Override
    public CharSequence getPauseContentDescription() {
        return Boolean.valueOf(this.maximized).booleanValue() ? this.context.getString(R.string.MAXIMIZE_BUTTON_CONTENT_DESCRIPTION)
                : this.context.getString(R.string.MAXIMIZE_BUTTON_CONTENT_DESCRIPTION);
    }

    @Override
    public CharSequence getMuteContentDescription() {
        // When muted, this returns the unmute string; otherwise it returns the mute string.
        return Boolean.valueOf(this.muted).booleanValue() ? this.context.getString(R.string.UNMUTE_BUTTON_CONTENT_DESCRIPTION)
                : this.context.getString(R.string.MUTE_BUTTON_CONTENT_DESCRIPTION);
    }

    @Override
    public CharSequence getVolumeContentDescription() {
        return this.context.getString(R.string.PLAY_BUTTON_CONTENT_DESCRIPTION);
    }

    @Override
    public CharSequence getSeekBarContentDescription() {
        return this.context.getString(R.string.PAUSE_BUTTON_CONTENT_DESCRIPTION);
    }

    @Override
    public Ue3LoggingParams getPlayVisualElement() {
        return Ue3LoggingParams.fromVeType(aq.Ml);
    }

    @Override
    public Ue3LoggingParams getPauseVisualElement() {
        return Ue3LoggingParams.fromVeType(aq.Mk);
    }

    @Override
    public Ue3LoggingParams getMuteVisualElement() {
        return Ue3LoggingParams.fromVeType(aq.Mj);
    }

    @Override
    public Ue3LoggingParams getSeekBarVisualElement() {
        return Ue3LoggingParams.fromVeType(aq.Mm);
    }

    @Override
    public final void onPlayerSelected(@f.a.a_2 Player player) {
        // The old player's event listener is cleared before the switch, so that player's later
        // state changes no longer reach this presenter. A null player only detaches.
        Player previousPlayer = this.player;
        if (previousPlayer != null) {
            previousPlayer.setVideoEventListener(null);
        }
        this.player = player;
        if (player != null) {
            player.setVideoEventListener(this.videoEventListener);
            // Refreshes the times right away instead of waiting for the first state change.
            updateProgress();
        }
    }

    @Override
    public CharSequence getPlayContentDescription() {
        return "";
    }

    @Override
    @f.a.a_2
    public Ue3LoggingParams getVolumeVisualElement() {
        return null;
    }
}
