/*
 * Settings for the offline trips type, built by NotificationFactory for ordinal 44 and extended by
 * the maps, default and variant settings classes. The constructor gives the superclass a
 * NotificationWindowSpec tied to the offlineTripsNotification setting key, with a title, a summary
 * and an event code, and keeps the server parameters in config. Both whether the type shows and
 * whether its low-importance channel is created follow shouldShow, which subclasses may override.
 */
package com.google.android.apps.gmm.notification.settings;

import static android.app.NotificationManager.IMPORTANCE_LOW;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

/**
 * Notification settings for offline trips notification channel. Superclass also used for offline
 * maps notification channel.
 */
public class OfflineTripsNotification extends NotificationPreferenceBase {

  /**
   * Public so that subclasses can read their own server flag in shouldShow; it holds the same
   * object passed to the superclass.
   */
  public final ServerParameters config;

  public OfflineTripsNotification(ServerParameters serverConfig) {
    super(
        NotificationType.OFFLINE_TRIPS,
        true,
        new NotificationWindowSpec(
            SettingKey.offlineTripsNotification,
            R.string.OFFLINE_TRIP_NOTIFICATION_SETTINGS_TITLE,
            R.string.OFFLINE_TRIP_NOTIFICATION_SETTINGS_SUMMARY,
            true,
            EventCode.OFFLINE_TRIP_NOTIFICATION_SETTINGS), NotificationTypeIds.offlineTrips, null,
        serverConfig);
    this.config = serverConfig;
  }

  @Override
  public boolean shouldShow() {
    return config.getOfflineMapsParameters().offlineTripsNotificationsEnabled;
  }

  @Override
  public final  ChannelConfig createNotification() {
    // Final, yet it calls the overridable shouldShow, so a subclass changes when the channel is
    // declared without touching its id or name; when shouldShow is false it returns
    // ChannelConfig.EMPTY instead.
    return shouldShow()
        ? ChannelConfig.create(
            ChannelInfo.builderForImportance(IMPORTANCE_LOW)
                .setId(Integer.toString(NotificationTypeIds.offlineTrips))
                .setName(R.string.OFFLINE_TRIP_NOTIFICATION_SETTINGS_TITLE)
                .build())
        : ChannelConfig.EMPTY;
  }
}
