/*
 * A player with no sound: it is always playable, has duration -1, ignores stream and stop, and
 * fires start then finish as soon as a listener is added, so the alert ends at once.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertEvent;

public final class NullAlertSound extends Alert {
  @Override
  public void setStreamType(final AlertEvent alertEvent) {
  }

  @Override
  public long getDuration() {
    return -1L;
  }

  @Override
  public boolean isPlayable() {
    return true;
  }

  @Override
  public void stop() {
  }

  @Override
  public void addListener(final AlertPlaybackListener listener) {
    if (listener != null) {
      listener.onPlaybackStarted(this);
      listener.onPlaybackFinished(this);
    }
  }
}
