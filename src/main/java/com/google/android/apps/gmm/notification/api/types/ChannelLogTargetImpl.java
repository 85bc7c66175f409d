package com.google.android.apps.gmm.notification.api.types;

import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

/** The same log target as SimpleChannelLogTarget, under the name that some settings use. */
public class ChannelLogTargetImpl extends com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget {
  public ChannelLogTargetImpl(LogLevel logSource, LogEventType logCategory) {
    super(logSource, logCategory);
  }
}
