/*
 * Extends the offline trips settings, keeping their type, window and channel id, but gates them on
 * the offlineMapsNotificationsEnabled server flag instead of the trips flag and logs under
 * OFFLINE_MAPS.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

/** Notification settings for offline maps notification channel. */
public final class OfflineMapsNotification extends OfflineTripsNotification {

  public OfflineMapsNotification(ServerParameters serverConfig) {
    super(serverConfig);
  }

  /**
   * The parent's final createNotification calls this override, so with the maps flag off it
   * returns ChannelConfig.EMPTY even while trips notifications are enabled.
   */
  @Override
  public boolean shouldShow() {
    return config.getOfflineMapsParameters().offlineMapsNotificationsEnabled;
  }

  @Override
  public ChannelLogTarget getPreferenceSection() {
    return new SimpleChannelLogTarget(LogLevel.OFFLINE_MAPS, LogEventType.OFFLINE_MAPS);
  }
}
