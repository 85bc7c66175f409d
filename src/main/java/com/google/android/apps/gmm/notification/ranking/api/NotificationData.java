package com.google.android.apps.gmm.notification.ranking.api;

import com.google.au.proto.Preferences;
import com.google.au.proto.Schedule2;
import com.google.common.c.en;
import com.google.common.logging.proto.events.LoggingEvent;

import javax.annotation.Nullable;

/**
 * The notification settings that ranking reads: which channels there are, whether each is enabled
 * or silent, and the policy and settings of each.
 */
public interface NotificationData {
  boolean isEnabled();

  @Nullable
  Integer getNotificationId(LoggingEvent loggingEvent);

  Iterable<Preferences> getAllPolicies();

  @Nullable
  Preferences getPolicyForChannel(LoggingEvent loggingEvent);

  en<LoggingEvent> getChannels();

  boolean isChannelEnabled(LoggingEvent loggingEvent);

  boolean isChannelSilent(LoggingEvent loggingEvent);

  @Nullable
  Schedule2 getChannelSettings(LoggingEvent loggingEvent);
}
