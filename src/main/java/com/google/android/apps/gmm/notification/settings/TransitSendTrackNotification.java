/*
 * Describes the transit send-track notification type, whose server parameters are injected.
 * Because shouldShow always returns false, createNotification never builds its channel and returns
 * ChannelConfig.EMPTY. The type still supplies a log target, with TRANSIT_SEND_TRACK as both the
 * level and the event type.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.NotificationStrings;
import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.ChannelLogTargetImpl;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

import javax.inject.Inject;

public final class TransitSendTrackNotification extends NotificationPreferenceBase {

  @Inject
  public TransitSendTrackNotification(ServerParameters config) {
    super(NotificationType.TRANSIT_SEND_TRACK, false, NotificationTypeIds.transitSendTrack, config);
  }

  @Override
  public final boolean shouldShow() {
    // Hidden from settings in every case, and createNotification below depends on this result.
    return false;
  }

  @Override
  public final ChannelLogTarget getPreferenceSection() {
    return new ChannelLogTargetImpl(LogLevel.TRANSIT_SEND_TRACK, LogEventType.TRANSIT_SEND_TRACK);
  }

  @Override
  public final ChannelConfig createNotification() {
    // This check comes first, so a hidden type yields the empty config and no channel.
    if (shouldShow()) {
      // The channel title in this branch comes from NotificationStrings, not from an R.string
      // resource.
      return ChannelConfig.create(
          new ChannelInfo[] {
            ChannelInfo.builderForImportance(3)
                .setChannelId(Integer.toString(NotificationTypeIds.transitSendTrack))
                .setNameResourceId(NotificationStrings.TRANSIT_SEND_TRACK_NOTIFICATION_TITLE)
                .build()
          });
    }
    return ChannelConfig.EMPTY;
  }
}
