package com.google.android.apps.gmm.video.playback;

/** Told when a player is added to or removed from the set of players. */
public interface PlayerRegistryListener {
  /** Called when a player is added. */
  void onPlayerAdded(ManagedPlayer player);

  /** Called when a player is removed. */
  void onPlayerRemoved(ManagedPlayer player);
}
