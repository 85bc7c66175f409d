/*
 * Reacts to player state reports for one video item. It runs the item's ended callback on each
 * ENDED report and keeps the item's isPlaying flag in step with buffering.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.video.player.PlayerState;
import com.google.android.apps.gmm.video.player.VideoEventListener;
import com.google.android.libraries.curvular.CurvularViews;

final class VideoStateListener implements VideoEventListener {
  private final VideoGalleryItem owner;

  VideoStateListener(VideoGalleryItem owner) {
    this.owner = owner;
  }

  @Override
  public final void onPlayerStateChanged(boolean playing, PlayerState state) {
    Runnable callback = this.owner.onEndedCallback;
    // Runs before the flag update below, and again on every repeated ENDED report.
    if (callback != null && state == PlayerState.ENDED) {
      callback.run();
    }

    boolean isPlaying = playing && state == PlayerState.BUFFERING;
    // Unbinds only when the flag actually changes, so repeated identical reports cause no extra
    // unbind calls.
    if (this.owner.isPlaying != isPlaying) {
      this.owner.isPlaying = isPlaying;
      CurvularViews.unbind(this.owner);
    }
  }
}
