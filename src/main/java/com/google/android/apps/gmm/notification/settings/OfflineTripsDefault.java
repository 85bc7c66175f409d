/*
 * Offline trips settings that differ from OfflineTripsNotification only in logging under
 * OFFLINE_TRIPS_DEFAULT; the type, window, channel and offlineTripsNotificationsEnabled gate all
 * come from the parent.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

/** Notification settings for offline trips notification channel. */
public final class OfflineTripsDefault extends OfflineTripsNotification {

  public OfflineTripsDefault(ServerParameters serverConfig) {
    super(serverConfig);
  }

  /**
   * Reads the same flag as the parent, so the inherited createNotification builds the channel only
   * while offlineTripsNotificationsEnabled is true.
   */
  @Override
  public boolean shouldShow() {
    return config.getOfflineMapsParameters().offlineTripsNotificationsEnabled;
  }

  @Override
  public ChannelLogTarget getPreferenceSection() {
    return new SimpleChannelLogTarget(
        LogLevel.OFFLINE_TRIPS_DEFAULT, LogEventType.OFFLINE_TRIPS_DEFAULT);
  }
}
