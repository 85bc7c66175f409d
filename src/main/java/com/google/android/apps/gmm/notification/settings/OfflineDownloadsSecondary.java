/*
 * Extends OfflineDownloadsNotification and keeps its type, its always-true shouldShow and its
 * channel, reporting only a different log target, OFFLINE_DOWNLOADS_SECONDARY.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

/** Notification settings for offline downloads notification channel. */
public final class OfflineDownloadsSecondary extends OfflineDownloadsNotification {

  public OfflineDownloadsSecondary(ServerParameters serverConfig) {
    super(serverConfig);
  }

  /**
   * The only behaviour this subclass can change, since the parent declares shouldShow and
   * createNotification final.
   */
  @Override
  public ChannelLogTarget getPreferenceSection() {
    return new SimpleChannelLogTarget(
        LogLevel.OFFLINE_DOWNLOADS_SECONDARY, LogEventType.OFFLINE_DOWNLOADS_SECONDARY);
  }
}
