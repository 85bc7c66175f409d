/*
 * Settings for the offline map expiring soon type, built by NotificationFactory for ordinal 43.
 * Instead of declaring a channel of its own, its config creates the offline map expiration channel
 * and lists this type's own channel id for deletion, folding it into the expiration channel. Below
 * API 26 the builder receives empty channel and deletion arguments instead.
 */
package com.google.android.apps.gmm.notification.settings;

import static android.app.NotificationManager.IMPORTANCE_LOW;

import android.os.Build;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelConfigBuilder;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

import javax.inject.Inject;

/**
 * Notification settings for offline map expiring soon notification. On API 26 and later its own
 * channel is deleted and the offline map expiration channel is kept.
 */
public final class OfflineMapExpiringSoonNotification extends NotificationPreferenceBase {

  @Inject
  public OfflineMapExpiringSoonNotification(ServerParameters serverConfig) {
    super(
        NotificationType.OFFLINE_MAP_EXPIRING_SOON,
        false,
        NotificationTypeIds.offlineRegionExpiringSoon,
        serverConfig);
  }

  @Override
  public boolean shouldShow() {
    return true;
  }

  @Override
  public ChannelConfig createNotification() {
    // Starts from the API 26 config: create the expiration channel (same id and name as
    // OfflineMapExpirationNotification) and delete the channel whose id is the string form of
    // offlineRegionExpiringSoon.
    ChannelConfigBuilder notificationChannelConfig =
        ChannelConfig.builder()
            .setChannels(
                ChannelInfo.builderForImportance(IMPORTANCE_LOW)
                    .setId(Integer.toString(NotificationTypeIds.offlineMapExpired))
                    .setName(R.string.OFFLINE_MAP_EXPIRATION_NOTIFICATION_SETTINGS_TITLE)
                    .build())
            .setChannelIdsToDelete(
                Integer.toString(NotificationTypeIds.offlineRegionExpiringSoon));
    // Notification channels exist only from API 26 (O), so on older devices both setters are
    // called again with no arguments in place of the values set above.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      notificationChannelConfig.setChannels();
      notificationChannelConfig.setChannelIdsToDelete();
    }
    // Built only after the version check, so the replacement arguments take effect.
    return notificationChannelConfig.build();
  }

  @Override
  public ChannelLogTarget getPreferenceSection() {
    return new SimpleChannelLogTarget(
        LogLevel.OFFLINE_MAP_EXPIRING_SOON, LogEventType.OFFLINE_MAP_EXPIRING_SOON);
  }
}
