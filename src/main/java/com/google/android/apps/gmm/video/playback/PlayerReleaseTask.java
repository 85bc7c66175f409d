package com.google.android.apps.gmm.video.playback;

import f.meta.RuntimeMarker;

/** Release action of the active player: releases it and hands playback to the next ready player. */
final class PlayerReleaseTask implements Runnable {
  private final PlaybackManager manager;

  PlayerReleaseTask(PlaybackManager manager) {
    this.manager = manager;
  }

  /**
   * Detaches and deactivates the player before releasing it. The released player stays in the set,
   * so the search reaches it last.
   */
  @Override
  public void run() {
    PlaybackManager playbackManager = this.manager;
    @RuntimeMarker ManagedPlayer target = playbackManager.currentPlayer;
    if (target != null) {
      target.setReleaseAction(null);
      target.setActive(false);
    }
    playbackManager.currentPlayer = null;
    if (target != null) {
      target.release();
    }
    playbackManager.activateNext(target);
  }
}
