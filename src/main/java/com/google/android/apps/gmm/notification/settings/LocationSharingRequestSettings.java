/*
 * Defines the location sharing request notification preference, gated on the server's
 * enableLocationSharing feature flag. The settings-screen spec is one static shared by all
 * instances. The server parameters are handed to the base class and also kept, so shouldShow can
 * read the flag on each call. createNotification declares one high-importance channel while that
 * flag is set and returns ChannelConfig.EMPTY otherwise. Instances also report themselves
 * dismissable.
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
 * Settings for location sharing request notifications.
 */
public final class LocationSharingRequestSettings extends NotificationPreferenceBase {

  /**
   * Created once per class load. Its last argument is the event code for the settings entry.
   */
  private static final NotificationWindowSpec optOutSetting =
      new NotificationWindowSpec(
          SettingKey.locationSharingRequestShowNotifications,
          R.string.LOCATION_SHARING_REQUEST_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE,
          R.string.LOCATION_SHARING_REQUEST_NOTIFICATIONS_OPT_OUT_SETTINGS_SUMMARY,
          true,
          EventCode.LOCATION_SHARING_REQUEST_NOTIFICATIONS_SETTING);

  /**
   * Kept because shouldShow reads the feature flag from it at call time rather than at
   * construction.
   */
  private final ServerParameters config;

  public LocationSharingRequestSettings(ServerParameters config) {
    super(
        NotificationType.LOCATION_SHARING_REQUEST,
        true,
        optOutSetting,
        NotificationTypeIds.sharedLocationRequest,
        null,
        config);

    this.config = config;
  }

  @Override
  public boolean shouldShow() {
    // The same flag gates the received-share and user-rescue preferences, so all three are shown
    // or hidden together.
    return config.getEnableFeatureParameters().enableLocationSharing;
  }

  @Override
  public ChannelConfig createNotification() {
    // shouldShow is evaluated again here, so the channel exists only while the flag is set.
    // IMPORTANCE_HIGH lets Android sound and pop up this channel; its id is the
    // sharedLocationRequest type id as a decimal string.
    return shouldShow()
        ? ChannelConfig.create(
            new ChannelInfo[] {
              ChannelInfo.builderForImportance(NotificationManager.IMPORTANCE_HIGH)
                  .setId(Integer.toString(NotificationTypeIds.sharedLocationRequest))
                  .setTitle(R.string.LOCATION_SHARING_REQUEST_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE)
                  .build()
            })
        : ChannelConfig.EMPTY;
  }

  @Override
  public boolean isDismissable() {
    return true;
  }
}
