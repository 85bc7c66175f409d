package com.google.android.apps.gmm.notification.api.preferences;

import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

/** The same log target as SimpleChannelLogTarget, under the name that some settings use. */
public class LogLevelChannelLogTarget extends com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget {
  public LogLevelChannelLogTarget(LogLevel logSource, LogEventType logCategory) {
    super(logSource, logCategory);
  }
}
