/*
 * Reports whether a player is ready and whether it can be played.
 */
package com.google.android.apps.gmm.video.player;

public interface PlayerConditions {

  boolean isReady();

  boolean isPlayable();
}
