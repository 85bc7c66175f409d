/*
 * Lists the player states passed to VideoEventListener.onPlayerStateChanged.
 */
package com.google.android.apps.gmm.video.player;

public enum PlayerState2 {
  IDLE,
  BUFFERING,
  READY,
  ENDED,
  RELEASED
}
