package com.google.android.apps.gmm.notification.ranking.api;

import com.google.au.proto.Preferences;
import com.google.au.proto.Schedule2;
import com.google.common.c.en;
import com.google.common.logging.proto.ej;

import javax.annotation.Nullable;

/**
 * The notification settings that ranking reads: which channels there are, whether each is enabled
 * or silent, and the policy and settings of each.
 */
public interface NotificationData {
  boolean isEnabled();

  @Nullable
  Integer getNotificationId(ej loggingEvent);

  Iterable<Preferences> getAllPolicies();

  @Nullable
  Preferences getPolicyForChannel(ej loggingEvent);

  en<ej> getChannels();

  boolean isChannelEnabled(ej loggingEvent);

  boolean isChannelSilent(ej loggingEvent);

  @Nullable
  Schedule2 getChannelSettings(ej loggingEvent);
}
