/*
 * Settings for the offline downloads type: a low-importance channel whose id is the decimal string
 * of NotificationTypeIds.offlineDownload, shown unconditionally, and logged under the
 * OFFLINE_DOWNLOADS log level and event type. NotificationFactory builds it for ordinal 40, and
 * OfflineDownloadsSecondary extends it with only the log target changed.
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

/** Notification settings for offline downloads notification channel. */
public class OfflineDownloadsNotification extends NotificationPreferenceBase {

  @Inject
  public OfflineDownloadsNotification(ServerParameters serverConfig) {
    super(
        NotificationType.OFFLINE_DOWNLOADS,
        true,
        NotificationTypeIds.offlineDownload,
        serverConfig);
  }

  /**
   * Final and constant, so no subclass and no server parameter can hide this type.
   */
  @Override
  public final boolean shouldShow() {
    return true;
  }

  @Override
  public final ChannelConfig createNotification() {
    // The channel id is the string form of the same number the constructor passes to the
    // superclass, which keeps the two ids in step.
    return ChannelConfig.create(
        ChannelInfo.builderForImportance(IMPORTANCE_LOW)
            .setId(Integer.toString(NotificationTypeIds.offlineDownload))
            .setName(R.string.OFFLINE_DOWNLOAD_NOTIFICATION_SETTINGS_TITLE)
            .build());
  }

  @Override
  public ChannelLogTarget getPreferenceSection() {
    return new SimpleChannelLogTarget(LogLevel.OFFLINE_DOWNLOADS, LogEventType.OFFLINE_DOWNLOADS);
  }
}
