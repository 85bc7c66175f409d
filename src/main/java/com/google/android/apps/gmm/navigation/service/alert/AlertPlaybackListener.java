/*
 * Receives a player's start and finish notifications, each with the player itself.
 */
package com.google.android.apps.gmm.navigation.service.alert;

public interface AlertPlaybackListener {

  void onPlaybackStarted(Alert player);

  void onPlaybackFinished(Alert player);
}
