/*
 * Describes the transit schematic map notification type. Its constructor passes a
 * NotificationWindowSpec that ties the transitSchematicMapNotification setting key to a title, a
 * summary and an event code. The type is always shown, logs under TRANSIT_SCHEMATIC_MAP, and
 * creates one channel whose name reuses the settings title.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.ChannelLogTargetImpl;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class TransitSchematicMapNotification extends NotificationPreferenceBase {

  public TransitSchematicMapNotification(ServerParameters config) {
    // TransitGuidanceNotification and TransitSendTrackNotification pass false and no window spec.
    // This class instead passes true, a spec, and a null argument before config.
    super(
        NotificationType.TRANSIT_SCHEMATIC_MAP,
        true,
        new NotificationWindowSpec(
            SettingKey.transitSchematicMapNotification,
            R.string.TRANSIT_SCHEMATIC_MAP_NOTIFICATION_SETTINGS_TITLE,
            R.string.TRANSIT_SCHEMATIC_MAP_NOTIFICATION_SETTINGS_SUMMARY,
            true,
            EventCode.TRANSIT_SCHEMATIC_MAP_NOTIFICATION_SETTING),
        NotificationTypeIds.transitSchematicMap,
        null,
        config);
  }

  @Override
  public final boolean shouldShow() {
    return true;
  }

  @Override
  public final ChannelLogTarget getPreferenceSection() {
    // Both the level and the event type are fixed to TRANSIT_SCHEMATIC_MAP, so every instance logs
    // to the same target.
    return new ChannelLogTargetImpl(
        LogLevel.TRANSIT_SCHEMATIC_MAP, LogEventType.TRANSIT_SCHEMATIC_MAP);
  }

  @Override
  public final ChannelConfig createNotification() {
    // The channel id is the transitSchematicMap type id as a decimal string. The channel name uses
    // the same resource as the settings title, with no separate channel title.
    return ChannelConfig.create(
        new ChannelInfo[] {
          ChannelInfo.builderForImportance(2)
              .setChannelId(Integer.toString(NotificationTypeIds.transitSchematicMap))
              .setNameResourceId(R.string.TRANSIT_SCHEMATIC_MAP_NOTIFICATION_SETTINGS_TITLE)
              .build()
        });
  }
}
