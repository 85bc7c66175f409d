/*
 * Keeps the player most recently selected for a video item so a rewind requested by
 * VideoGalleryItem can be applied on the next non-null selection.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.video.player.Player;
import com.google.android.apps.gmm.video.player.PlayerSelectionListener;
import javax.annotation.Nullable;

final class VideoPlaybackHolder implements PlayerSelectionListener {
  @Nullable
  public Player player;

  /** When set, the next selected player is moved back to the start. */
  public boolean pendingPlay;

  @Override
  public final void onPlayerSelected(@Nullable Player newSelection) {
    // A null selection clears the stored player but keeps any pending rewind for a later
    // selection.
    this.player = newSelection;
    Player player = this.player;
    if (this.pendingPlay && player != null) {
      player.setPosition(0L);
      this.pendingPlay = false;
    }
  }
}
