package com.google.android.apps.gmm.video.playback;

import f.meta.RuntimeMarker;

/** Basic playback control interface for players. */
public interface ManagedPlayer {

  /** Returns this player's playback priority. */
  int getPriority();

  /** Whether this player is ready to be played back. */
  Boolean isReady();

  /** Sets the player's release action, or clears it with null. */
  void setReleaseAction(@RuntimeMarker Runnable releaseAction);

  /** Marks this player as the active player or not. */
  void setActive(boolean active);

  /** Sets the listener told when this player is added or removed. */
  void setListener(@RuntimeMarker PlayerRegistryListener listener);

  /** Releases this player. */
  void release();
}
