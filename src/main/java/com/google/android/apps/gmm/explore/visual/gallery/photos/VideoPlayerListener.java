/*
 * Rewinds a video gallery item's player to the start once playback reports the ended state. It
 * reads the player from the item on each callback, so it follows later player selections.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import com.google.android.apps.gmm.video.player.Player;
import com.google.android.apps.gmm.video.player.PlayerState2;
import com.google.android.apps.gmm.video.player.VideoEventListener;

/** Listener that resets the video when it has ended. */
final class VideoPlayerListener implements VideoEventListener {

  /** The gallery item that receives player updates. */
  private final VideoGalleryItemViewModelImpl galleryItem;

  VideoPlayerListener(VideoGalleryItemViewModelImpl galleryItem) {
    this.galleryItem = galleryItem;
  }

  @Override
  public final void onPlayerStateChanged(boolean playWhenReady, PlayerState2 playbackState) {
    VideoGalleryItemViewModelImpl galleryItem = this.galleryItem;
    // Other states are ignored, and nothing happens when the item has no player selected.
    if (playbackState == PlayerState2.ENDED) {
      Player player = galleryItem.player;
      if (player != null) {
        player.setPosition(0L);
      }
    }
  }
}
