/*
 * Defines the notification preference for received location shares, gated on the server's
 * enableLocationSharing flag. A static settings-screen spec and the server parameters go to the
 * base class, and the parameters are also kept for shouldShow. While the flag is set,
 * createNotification declares one high-importance channel keyed by the sharedLocationReceived type
 * id; otherwise it returns ChannelConfig.EMPTY. Instances report themselves dismissable.
 */
package com.google.android.apps.gmm.notification.settings;

import android.app.NotificationManager;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.logging.EventCode;
import com.google.android.apps.maps.R;

/**
 * Settings for location sharing notifications.
 */
public final class LocationSharingSettings extends NotificationPreferenceBase {

  /**
   * Shared by all instances. Its setting key and title differ from the request preference's, so
   * the two appear as separate settings entries.
   */
  private static final NotificationWindowSpec optOutSetting =
      new NotificationWindowSpec(
          SettingKey.locationShareShowNotifications,
          R.string.LOCATION_SHARING_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE,
          R.string.LOCATION_SHARING_NOTIFICATIONS_OPT_OUT_SETTINGS_SUMMARY,
          true,
          EventCode.LOCATION_SHARING_NOTIFICATIONS_SETTING);

  /**
   * Read by shouldShow on each call; no other method uses it.
   */
  private final ServerParameters config;

  public LocationSharingSettings(ServerParameters config) {
    super(
        NotificationType.LOCATION_SHARE,
        true,
        optOutSetting,
        NotificationTypeIds.sharedLocationReceived,
        null,
        config);

    this.config = config;
  }

  @Override
  public boolean shouldShow() {
    // Same flag as the request and user-rescue preferences.
    return config.getEnableFeatureParameters().enableLocationSharing;
  }

  @Override
  public ChannelConfig createNotification() {
    // The channel id comes from a different type id field than the request preference's channel,
    // so each feature gets its own channel. When the flag is off, no channel is declared and EMPTY
    // is returned.
    return shouldShow()
        ? ChannelConfig.create(
            new ChannelInfo[] {
              ChannelInfo.builderForImportance(NotificationManager.IMPORTANCE_HIGH)
                  .setId(Integer.toString(NotificationTypeIds.sharedLocationReceived))
                  .setTitle(R.string.LOCATION_SHARING_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE)
                  .build()
            })
        : ChannelConfig.EMPTY;
  }

  @Override
  public boolean isDismissable() {
    return true;
  }
}
