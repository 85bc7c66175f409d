/*
 * Callback receiving a player's play-when-ready flag together with its new PlayerState2.
 */
package com.google.android.apps.gmm.video.player;

public interface VideoEventListener {
  void onPlayerStateChanged(boolean playWhenReady, PlayerState2 playerState);
}
