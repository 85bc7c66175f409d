/*
 * Offline trips settings that log under OFFLINE_TRIPS_VARIANT; the type, window, channel and
 * trips-flag gate are the same as in OfflineTripsNotification.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

/** Notification settings for offline trips notification channel. */
public final class OfflineTripsVariant extends OfflineTripsNotification {

  public OfflineTripsVariant(ServerParameters serverConfig) {
    super(serverConfig);
  }

  /**
   * Reads the flag the parent reads, so the inherited createNotification builds the channel only
   * while offlineTripsNotificationsEnabled is true.
   */
  @Override
  public boolean shouldShow() {
    return config.getOfflineMapsParameters().offlineTripsNotificationsEnabled;
  }

  @Override
  public ChannelLogTarget getPreferenceSection() {
    return new SimpleChannelLogTarget(
        LogLevel.OFFLINE_TRIPS_VARIANT, LogEventType.OFFLINE_TRIPS_VARIANT);
  }
}
