package com.google.android.apps.gmm.photo.upload;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * A class that listens on player state changes notified by the underlying video player. This
 * only listens on the end of playback and then marks the {@link PhotoUploadModelImpl} as no
 * longer playing.
 */
final class VideoStateListener implements com.google.android.apps.gmm.video.player.VideoEventListener {
  private final PhotoUploadModelImpl owner;

  VideoStateListener(PhotoUploadModelImpl owner) {
    this.owner = owner;
  }

  @Override
  public final void onPlayerStateChanged(
      boolean playWhenReady, com.google.android.apps.gmm.video.player.PlayerState2 playbackState) {
    // Only ENDED is handled; every other state and playWhenReady are ignored. playing is cleared
    // before the owner is passed to CurvularViews.unbind.
    if (playbackState.equals(com.google.android.apps.gmm.video.player.PlayerState2.ENDED)) {
      PhotoUploadModelImpl owner = this.owner;
      owner.playing = false;
      CurvularViews.unbind(owner);
    }
  }
}
