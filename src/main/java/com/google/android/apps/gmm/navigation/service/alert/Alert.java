package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertEvent;

/**
 * Something an alert plays: a sound, speech or a vibration. Listeners hear when it starts and
 * finishes playing.
 */
public abstract class Alert {
  /** Plays at the loudness of {@code alertEvent}. */
  public abstract void setStreamType(AlertEvent alertEvent);

  /** The playing time in milliseconds, -1 when unknown. */
  public abstract long getDuration();

  /** Whether the alert can be played. */
  public abstract boolean isPlayable();

  public abstract void stop();

  /** Tells {@code listener} when playback starts and finishes. */
  public abstract void addListener(AlertPlaybackListener listener);
}
