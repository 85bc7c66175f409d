/*
 * Declares the callbacks the video controls fire on play, pause, mute and maximize clicks and when
 * playback starts or stops.
 */
package com.google.android.apps.gmm.video.controls;

public interface ControlsListener {
    void onPlay();

    void onPlayingChanged(boolean playing);

    void onMuteButtonClicked();

    void onMaximizeButtonClicked();

    void onPause();
}
