/*
 * Describes the transit guidance notification type. It is always shown, logs under the
 * TRANSIT_GUIDANCE level with an event type supplied by the caller, and creates a single
 * notification channel. The channel id is the transitGuidance type id written as a decimal string,
 * and the channel vibrates.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.ChannelLogTargetImpl;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class TransitGuidanceNotification extends NotificationPreferenceBase {

  /**
   * Supplied by the caller, while the other transit classes here fix their event types in code;
   * only getPreferenceSection uses it.
   */
  private final LogEventType logEventType;

  public TransitGuidanceNotification(
      ServerParameters config, LogEventType logEventType) {
    super(NotificationType.TRANSIT_GUIDANCE, false, NotificationTypeIds.transitGuidance, config);
    this.logEventType = logEventType;
  }

  @Override
  public final boolean shouldShow() {
    return true;
  }

  @Override
  public final ChannelLogTarget getPreferenceSection() {
    // A new log target is built on every call.
    return new ChannelLogTargetImpl(LogLevel.TRANSIT_GUIDANCE, logEventType);
  }

  @Override
  public final ChannelConfig createNotification() {
    // The importance value is passed as given. Among the transit channels built here, this is the
    // only one that sets vibration.
    return ChannelConfig.create(
        new ChannelInfo[] {
          ChannelInfo.builderForImportance(5)
              .setChannelId(Integer.toString(NotificationTypeIds.transitGuidance))
              .setNameResourceId(R.string.TRANSIT_GUIDANCE_NOTIFICATION_TITLE)
              .setShouldVibrate(true)
              .build()
        });
  }
}
