package com.google.android.apps.gmm.notification.channel;

import com.google.common.logging.v;
import com.google.common.logging.y;

/**
 * Supplies the log source and log category for channel logging.
 */
public abstract class ChannelLogTarget {

  public abstract y getLogSource();

  public abstract v getLogCategory();

  /** The log source, under the name that the notification builder reads. */
  public y getEventType() {
    return getLogSource();
  }

  /** The log category, the visual element that the notification's actions log under. */
  public v getVe() {
    return getLogCategory();
  }
}
