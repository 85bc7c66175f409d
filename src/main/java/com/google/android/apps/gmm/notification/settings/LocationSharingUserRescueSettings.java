/*
 * Defines the location sharing user-rescue notification preference, gated on the same
 * enableLocationSharing flag as the other location sharing preferences. The static settings-screen
 * spec carries no event code. The server parameters go to the base class and are also kept for
 * shouldShow. While the flag is set, createNotification declares one low-importance channel keyed
 * by the user-rescue type id; otherwise it returns ChannelConfig.EMPTY. Instances report
 * themselves dismissable.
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
import com.google.android.apps.maps.R;

/**
 * Settings for user rescue feature notifications.
 */
public final class LocationSharingUserRescueSettings extends NotificationPreferenceBase {

  /**
   * Unlike the other specs, this one is given null as its settings event code.
   */
  private static final NotificationWindowSpec optOutSetting =
      new NotificationWindowSpec(
          SettingKey.locationSharingUserRescueShowNotifications,
          R.string.LOCATION_SHARING_USER_RESCUE_OPT_OUT_SETTINGS_TITLE,
          R.string.LOCATION_SHARING_USER_RESCUE_OPT_OUT_SETTINGS_SUMMARY,
          true,
          null);

  private final ServerParameters config;

  public LocationSharingUserRescueSettings(ServerParameters config) {
    // The boolean after the type is false here, while the two other location sharing preferences
    // pass true.
    super(
        NotificationType.LOCATION_SHARING_USER_RESCUE,
        false,
        optOutSetting,
        NotificationTypeIds.locationSharingUserRescue,
        null,
        config);

    this.config = config;
  }

  @Override
  public boolean shouldShow() {
    // Read on every call, so the channel and the settings entry follow the flag's current value in
    // these parameters.
    return config.getEnableFeatureParameters().enableLocationSharing;
  }

  @Override
  public ChannelConfig createNotification() {
    // IMPORTANCE_LOW posts without sound, unlike the high-importance channels of the other
    // location sharing preferences.
    return shouldShow()
        ? ChannelConfig.create(
            new ChannelInfo[] {
              ChannelInfo.builderForImportance(NotificationManager.IMPORTANCE_LOW)
                  .setId(Integer.toString(NotificationTypeIds.locationSharingUserRescue))
                  .setTitle(R.string.LOCATION_SHARING_USER_RESCUE_OPT_OUT_SETTINGS_TITLE)
                  .build()
            })
        : ChannelConfig.EMPTY;
  }

  @Override
  public boolean isDismissable() {
    return true;
  }
}
