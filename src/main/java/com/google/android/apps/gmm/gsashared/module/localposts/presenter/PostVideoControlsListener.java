/*
 * Reacts to video player callbacks for a PostVideoCard. Play hides the overlay, rewind toggles
 * mute, and fast forward calls the fragment host's onBackStackReady. Buffering changes drive the
 * tracker's visibility, plus a one-time initial seek and autoplay.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.util.HeaderFooterAnimator;
import com.google.android.apps.gmm.video.controls.ControlsListener;
import com.google.android.apps.gmm.video.controls.VideoControlsPresenter;
import com.google.android.apps.gmm.video.player.Player;

final class PostVideoControlsListener implements ControlsListener {

  private final PostVideoCard card;

  PostVideoControlsListener(PostVideoCard card) {
    this.card = card;
  }

  @Override
  public final void onPlay() {
    HeaderFooterAnimator animator = card.playerState;
    if (animator.handler == null) {
      animator.handler = new Handler(Looper.getMainLooper(), animator);
    }
    animator.handler.removeMessages(1);
    animator.animateTo(0.0F);
    animator.shown = false;
  }

  @Override
  public final void onPause() {}

  @Override
  public final void onRewind() {
    card.videoControls.setMuted(!card.videoControls.muted);
  }

  @Override
  public final void onBufferingChanged(boolean isBuffering) {
    card.playerState.setVisible(isBuffering);
    // Runs only on the first buffering event. It seeks to videoDurationMs read as thousandths of
    // the duration: for example, 250 on a 40000 ms video gives position 10000. It then plays
    // unless the card is a preview.
    if (card.autoPlayPending && isBuffering) {
      VideoControlsPresenter controls = card.videoControls;
      int startPosition = card.videoDurationMs;
      Player player = controls.player;
      if (player != null) {
        player.seekTo(Math.round(startPosition / 1000.0 * player.getDuration()));
      }
      if (!card.isPreview) {
        card.videoControls.play();
      }
      card.autoPlayPending = false;
    }
  }

  @Override
  public final void onFastForward() {
    card.fragmentHost.onBackStackReady();
  }
}
