package com.google.android.apps.gmm.notification.channel;

import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

/** The same log target as SimpleChannelLogTarget, under the name that some settings use. */
public class SimpleChannelLogTarget extends com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget {
  public SimpleChannelLogTarget(LogLevel logSource, LogEventType logCategory) {
    super(logSource, logCategory);
  }
}
