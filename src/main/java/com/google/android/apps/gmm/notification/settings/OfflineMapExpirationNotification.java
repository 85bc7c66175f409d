/*
 * Settings for the offline map expiration type, built by NotificationFactory for ordinal 42:
 * always shown, with one low-importance channel whose id is the string form of
 * NotificationTypeIds.offlineMapExpired. OfflineMapExpiringSoonNotification declares a channel
 * with the same id and name, so both types use this channel.
 */
package com.google.android.apps.gmm.notification.settings;

import static android.app.NotificationManager.IMPORTANCE_LOW;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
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

/** Notification settings for offline map expiration notification channel. */
public final class OfflineMapExpirationNotification extends NotificationPreferenceBase {

  @Inject
  public OfflineMapExpirationNotification(ServerParameters serverConfig) {
    // The second superclass argument is false here but true for offline downloads and trips; its
    // effect is defined in NotificationPreferenceBase.
    super(
        NotificationType.OFFLINE_MAP_EXPIRATION,
        false,
        NotificationTypeIds.offlineMapExpired,
        serverConfig);
  }

  @Override
  public boolean shouldShow() {
    return true;
  }

  @Override
  public ChannelConfig createNotification() {
    // Id and name match the channel that OfflineMapExpiringSoonNotification creates, so the
    // channel is the same whichever type creates it.
    return ChannelConfig.create(
        ChannelInfo.builderForImportance(IMPORTANCE_LOW)
            .setId(Integer.toString(NotificationTypeIds.offlineMapExpired))
            .setName(R.string.OFFLINE_MAP_EXPIRATION_NOTIFICATION_SETTINGS_TITLE)
            .build());
  }

  @Override
  public ChannelLogTarget getPreferenceSection() {
    return new SimpleChannelLogTarget(
        LogLevel.OFFLINE_MAP_EXPIRATION, LogEventType.OFFLINE_MAP_EXPIRATION);
  }
}
