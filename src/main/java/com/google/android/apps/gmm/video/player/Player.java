/*
 * Controls a video player's position, duration, buffering, sound and play-when-ready flag, and
 * reports state changes to a VideoEventListener.
 */
package com.google.android.apps.gmm.video.player;

import f.meta.RuntimeMarker;

public interface Player {
  long getBufferedPosition();

  long getDuration();

  long getPosition();

  void setPlayWhenReady(boolean playWhenReady);

  void setPosition(long positionMs);

  void setVideoEventListener(@RuntimeMarker VideoEventListener listener);

  void setVideoSound(boolean enabled);
}
