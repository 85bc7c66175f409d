/*
 * Handles the AudioRouter's completion callbacks for an AudioFocusController. Once routing
 * finishes, it applies the pending music volume change, marks focus granted and resumes the alert
 * queue. Once unrouting finishes, it abandons audio focus, clears the focus state and tells the
 * queue that focus was released. Both callbacks run under the queue lock shared with the
 * controller.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import android.media.AudioManager;

/**
 * Applies the pending volume change and updates focus state when audio routing changes.
 */
final class AudioRestoreListener implements AudioRouterListener {

  private final AudioFocusController controller;

  AudioRestoreListener(AudioFocusController controller) {
    this.controller = controller;
  }

  @Override
  public void onRouted() {
    synchronized (controller.alertQueue) {
      AudioFocusController controller = this.controller;

      if (controller.volumeAdjustment != 0) {
        int volume = controller.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        volume += this.controller.volumeAdjustment;

        int max = controller.audioManager
            .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Keeps the result within 0..max, so volume 14 of max 15 with an adjustment of +3 gives
        // 17, which is set as 15.
        volume = Math.min(Math.max(volume, 0), max);
        this.controller.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
            volume, AudioManager.FLAG_SHOW_UI);
        this.controller.volumeAdjustment = 0;
      }

      this.controller.audioState = AudioFocusState.FOCUS_GRANTED;

      this.controller.alertQueue.resume();
    }
  }

  @Override
  public void onUnrouted() {
    synchronized (controller.alertQueue) {
      AudioFocusController controller = this.controller;
      controller.audioManager.abandonAudioFocus(controller);
      controller.audioState = AudioFocusState.FOCUS_NONE;

      this.controller.alertQueue.onFocusReleased();
    }
  }
}
