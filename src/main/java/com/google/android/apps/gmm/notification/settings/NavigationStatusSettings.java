/*
 * Declares the notification channels for navigation status and for the navigation foreground
 * notification, and lists older channel ids for deletion. The ids derive from the navigationStatus
 * type id with suffixes. The constructor uses the base overload without settings or prompt specs,
 * and the preference is always shown. On devices below Android O, createNotification empties both
 * the channel list and the delete list before building.
 */
package com.google.android.apps.gmm.notification.settings;

import android.app.NotificationManager;
import android.os.Build;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelConfigBuilder;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import javax.inject.Inject;

/**
 * Settings for navigation status notifications.
 */
public final class NavigationStatusSettings extends NotificationPreferenceBase {
  /**
   * With a type id of, say, 5, the ids are "5", "5_1", "5_foreground", "5_2" and "5_foreground_1".
   * The last two are the live channels and the first three are deleted.
   */
  private static final String baseChannelId =
      Integer.toString(NotificationTypeIds.navigationStatus);
  private static final String channelId1 = baseChannelId + "_1";
  private static final String foregroundChannelId =
      Integer.toString(NotificationTypeIds.navigationStatus) + "_foreground";

  private static final String channelId2 = baseChannelId + "_2";
  private static final String foregroundChannelId1 = foregroundChannelId + "_1";

  @Inject
  public NavigationStatusSettings(ServerParameters config) {
    // This overload takes only the type, a boolean and the type id, so no settings-screen entry or
    // opt-out prompt is given.
    super(
        NotificationType.NAVIGATION_STATUS,
        false,
        NotificationTypeIds.navigationStatus,
        config);
  }

  @Override
  public boolean shouldShow() {
    // Always true; the only version gate is the SDK check in createNotification.
    return true;
  }

  @Override
  public ChannelConfig createNotification() {
    ChannelConfigBuilder channelConfigBuilder = ChannelConfig.builder();
    // Android keeps a channel's importance and sound once it has been created. These settings
    // therefore live under ids not used before: the status channel is high importance, the
    // foreground channel is default importance, and both are silent and show no badge.
    channelConfigBuilder =
        channelConfigBuilder.setChannels(
            new ChannelInfo[] {
              ChannelInfo.builderForImportance(NotificationManager.IMPORTANCE_HIGH)
                  .setId(channelId2)
                  .setTitle(R.string.NAVIGATION_NOTIFICATION_CHANNEL_TITLE)
                  .setDescription(R.string.NAVIGATION_NOTIFICATION_CHANNEL_DESCRIPTION)
                  .setSound(null)
                  .setShowBadge(false)
                  .build(),
              ChannelInfo.builderForImportance(NotificationManager.IMPORTANCE_DEFAULT)
                  .setId(foregroundChannelId1)
                  .setTitle(R.string.NAVIGATION_FOREGROUND_NOTIFICATION_CHANNEL_TITLE)
                  .setDescription(R.string.NAVIGATION_FOREGROUND_NOTIFICATION_CHANNEL_DESCRIPTION)
                  .setSound(null)
                  .setShowBadge(false)
                  .build()
            });
    // These are the earlier ids for both channels. Deleting them leaves only the two current
    // channels for the user.
    channelConfigBuilder =
        channelConfigBuilder.setChannelIdsToDelete(
            baseChannelId, channelId1, foregroundChannelId);
    // Notification channels do not exist before Android O.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      // Both lists are set to empty arrays on the same builder, so build() on older devices yields
      // a config with no channels and nothing to delete.
      channelConfigBuilder.setChannels(new ChannelInfo[0]);
      channelConfigBuilder.setChannelIdsToDelete(new String[0]);
    }
    return channelConfigBuilder.build();
  }
}
