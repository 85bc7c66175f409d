/*
 * Receives player callbacks for one GmmVideoView and turns them into view updates: playback states
 * become PlayerState2 values for the view's event listener, size changes are queued as
 * SizeChangedRunnable work, and the no-argument callback marks the first frame rendered and
 * requests a refresh. Every callback writes straight into the view's fields, which are the only
 * state it uses.
 */
package com.google.android.apps.gmm.video.views;

import android.view.Surface;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.b.ae;
import com.google.android.b.c.e_2;

import f.meta.a_2;

final class PlayerEventListener extends ae
    implements com.google.android.b.m.n,
    com.google.android.b.m.o {
  public final GmmVideoView videoView;

  PlayerEventListener(GmmVideoView v) {videoView = v;}

  @Override
  public final void a(boolean playWhenReady, int playbackState) {
    com.google.android.apps.gmm.video.player.PlayerState2 s;

    // State 4 is the ended state.
    if (playbackState == 4) {
      // Ended playback first moves the view's position to Long.MIN_VALUE, before the listener
      // hears of the new state.
      videoView.updatePosition(Long.MIN_VALUE);
    }

    switch (playbackState) {
      case 2:
        s = com.google.android.apps.gmm.video.player.PlayerState2.BUFFERING;
        break;
      case 3:
        s = com.google.android.apps.gmm.video.player.PlayerState2.READY;
        break;
      case 4:
        s = com.google.android.apps.gmm.video.player.PlayerState2.ENDED;
        break;
      case 1:
        s = com.google.android.apps.gmm.video.player.PlayerState2.IDLE;
        break;
      // Unknown codes are logged and reported as IDLE, so a valid state is still passed on.
      default:
        Logger.logMessage("Unknown playback state: %d", playbackState);
        s = com.google.android.apps.gmm.video.player.PlayerState2.IDLE;
        break;
    }
    if (videoView.eventListener != null) {
      videoView.eventListener.onPlayerStateChanged(playWhenReady, s);
    }
    com.google.android.apps.gmm.video.stats.PlaybackStats stats = videoView.playbackStats;
  }

  @Override
  public final void a(e_2 counters) {}

  @Override
  public final void b(e_2 counters) {}

  @Override
  public final void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    // Rotation and pixel ratio are dropped, and the size update is queued rather than applied
    // during the callback.
    videoView.enqueueUpdate(new SizeChangedRunnable(this, width, height));
  }

  @Override
  public final void a() {
    videoView.placeholder = null;
    videoView.firstFrameRendered = true;
    // Removing a pending message 0 before sending another collapses repeated refresh requests into
    // one.
    videoView.handler.removeMessages(0);
    videoView.handler.sendEmptyMessage(0);
  }

  @Override
  public final void a(@a_2 Surface surface) {}

  @Override
  public final void a(com.google.android.b.s info) {}

  @Override
  public final void a(String extraMessage, long initializationDurationMs, long bufferSize) {}

  @Override
  public final void b() {}

  @Override
  public final void a(int count, long elapsed) {
    com.google.android.apps.gmm.video.stats.PlaybackStats stats = videoView.playbackStats;
  }
}
