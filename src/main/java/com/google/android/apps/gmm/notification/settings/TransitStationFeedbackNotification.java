/*
 * Describes the transit station feedback notification type, built from a
 * TransitStationNotification. That instance goes to the base class in the place where other types
 * pass a boolean flag. The type is always shown, logs under the TRANSIT_STATION level with the
 * TRANSIT_STATION_FEEDBACK event type, and builds a channel with the transit station id and title.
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

public final class TransitStationFeedbackNotification extends NotificationPreferenceBase {

  public TransitStationFeedbackNotification(
      TransitStationNotification transitStationNotification, ServerParameters config) {
    // The parent notification reaches the base constructor together with the
    // transitStationFeedback type id. The null argument matches the one TransitStationNotification
    // passes at the same position.
    super(
        NotificationType.TRANSIT_STATION_FEEDBACK,
        transitStationNotification,
        NotificationTypeIds.transitStationFeedback,
        null,
        config);
  }

  @Override
  public final boolean shouldShow() {
    return true;
  }

  @Override
  public final ChannelLogTarget getPreferenceSection() {
    return new ChannelLogTargetImpl(
        LogLevel.TRANSIT_STATION, LogEventType.TRANSIT_STATION_FEEDBACK);
  }

  @Override
  public final ChannelConfig createNotification() {
    // The id and name are the same ones TransitStationNotification uses for its own channel.
    return ChannelConfig.create(
        new ChannelInfo[] {
          ChannelInfo.builderForImportance(2)
              .setChannelId(Integer.toString(NotificationTypeIds.transitStation))
              .setNameResourceId(R.string.TRANSIT_STATION_NOTIFICATION_SETTINGS_TITLE)
              .build()
        });
  }
}
