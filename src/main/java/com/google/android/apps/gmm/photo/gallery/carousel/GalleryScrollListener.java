/*
 * Fans out the gallery's RecyclerView scroll events: each event goes first to a DragScrollListener
 * that logs drags with fixed UE3 params, then to an optional delegate. When the scroll state is
 * anything but dragging and the PlaybackManager has no ready player, that player is detached and
 * the manager activates the next one.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.analytics.DragScrollListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.video.playback.ManagedPlayer;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class GalleryScrollListener extends RecyclerView.OnScrollListener {
  /**
   * Null until the presenter's setScrollListener assigns one; each callback reads it once into a
   * local before the null check.
   */
  public RecyclerView.OnScrollListener delegate;
  private final PhotoGalleryPresenter gallery;
  private final DragScrollListener loggingController;

  public GalleryScrollListener(PhotoGalleryPresenter gallery, Clock clock, EventLogger logger) {
    this.gallery = gallery;
    aq ve = aq.Lr;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = ve;
    Ue3LoggingParams params = builder.build();
    // Only logs when none of serverEi, serverVed or clientLeafVe is set; the logging controller is
    // built either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.loggingController = new DragScrollListener(clock, logger, params);
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    this.loggingController.onScrolled(recyclerView, dx, dy);
    RecyclerView.OnScrollListener listener = this.delegate;
    if (listener != null) {
      listener.onScrolled(recyclerView, dx, dy);
    }
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
    this.loggingController.onScrollStateChanged(recyclerView, state);
    RecyclerView.OnScrollListener listener = this.delegate;
    if (listener != null) {
      listener.onScrollStateChanged(recyclerView, state);
    }
    // Anything but dragging hands playback on to the next player.
    if (state != 1) {
      PlaybackManager videoController = this.gallery.videoController;
      ManagedPlayer currentPlayer = videoController.currentPlayer;
      // A ready player is left in place; only a missing or unready one is swapped out.
      if (currentPlayer == null || !currentPlayer.isReady()) {
        ManagedPlayer oldPlayer = videoController.currentPlayer;
        if (oldPlayer != null) {
          // The old player loses its release action and is deactivated before currentPlayer is
          // cleared, and it is then handed to activateNext, null included when there was none.
          oldPlayer.setReleaseAction((Runnable) null);
          oldPlayer.setActive(false);
        }
        videoController.currentPlayer = null;
        videoController.activateNext(oldPlayer);
      }
    }
  }
}
