/*
 * Keeps the PlaybackManager's player set in step with additions and removals, then re-runs its
 * activation logic.
 */
package com.google.android.apps.gmm.video.playback;

/** Listener used by the playback manager to monitor changes in the set of registered players. */
public final class PlayerRegistrar implements PlayerRegistryListener {
  private final PlaybackManager manager;

  PlayerRegistrar(PlaybackManager manager) {
    this.manager = manager;
  }

  @Override
  public void onPlayerAdded(ManagedPlayer player) {
    manager.players.add(player);
    // Changes the active player only if none is active or the active one is not ready.
    manager.releaseCurrentIfNotReady();
  }

  @Override
  public void onPlayerRemoved(ManagedPlayer player) {
    manager.players.remove(player);
    PlaybackManager playbackManager = manager;
    // Deactivating and clearing the removed active player first makes the next call search from
    // the first player in the set.
    if (player == playbackManager.currentPlayer) {
      if (playbackManager.currentPlayer != null) {
        playbackManager.currentPlayer.setReleaseAction(null);
        playbackManager.currentPlayer.setActive(false);
      }
      playbackManager.currentPlayer = null;
      manager.releaseCurrentIfNotReady();
    }
  }
}
