/*
 * Converts a LogLevel and a LogEventType once, in the constructor, into the y and v values that
 * the channel log target reports; each getter then returns the same stored object on every call.
 */
package com.google.android.apps.gmm.notification.api.channel;

import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import com.google.common.logging.v;
import com.google.common.logging.y;

/** A channel's log source and log category, given as a LogLevel and a LogEventType. */
public class SimpleChannelLogTarget extends ChannelLogTarget {
  private final y logSource;
  private final v logCategory;

  public SimpleChannelLogTarget(LogLevel logSource, LogEventType logCategory) {
    this.logSource = y.of(logSource);
    this.logCategory = v.of(logCategory);
  }

  @Override
  public y getLogSource() {
    return logSource;
  }

  @Override
  public v getLogCategory() {
    return logCategory;
  }
}
