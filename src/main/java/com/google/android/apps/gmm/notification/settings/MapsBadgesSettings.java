/*
 * Defines the Maps badges notification preference, shown unless the server's badge parameters mark
 * badge notifications disabled. The constructor passes the base class a settings-screen spec and
 * an opt-out prompt spec, each with its own setting key and event codes, plus the server
 * parameters, which it also keeps. While the preference is shown, createNotification declares one
 * low-importance channel keyed by the mapsBadges type id; otherwise it returns
 * ChannelConfig.EMPTY. Instances report themselves dismissable.
 */
package com.google.android.apps.gmm.notification.settings;

import android.app.NotificationManager;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.logging.EventCode;
import com.google.android.apps.maps.R;

/**
 * Settings for maps badges notifications.
 */
public final class MapsBadgesSettings extends NotificationPreferenceBase {

  /**
   * Kept so shouldShow can read the badge parameters each time it is called.
   */
  private final ServerParameters config;

  public MapsBadgesSettings(ServerParameters config) {
    // The settings key here is named for opting in, while the prompt spec tracks how often the
    // opt-out prompt was shown.
    super(
        NotificationType.MAPS_BADGES,
        false,
        new NotificationWindowSpec(
            SettingKey.mapsBadgesNotificationOptIn,
            R.string.MAPS_BADGES_NOTIFICATION_SETTINGS_TITLE,
            R.string.MAPS_BADGES_NOTIFICATION_SETTINGS_SUMMARY,
            true,
            EventCode.MAPS_BADGES_NOTIFICATION_SETTING),
        NotificationTypeIds.mapsBadges,
        new NotificationEventSpec(
            SettingKey.mapsBadgesNotificationOptOutShownCount,
            false,
            R.string.MAPS_BADGES_NOTIFICATION_OPT_OUT_TITLE,
            R.string.MAPS_BADGES_NOTIFICATION_OPT_OUT_MESSAGE,
            EventCode.MAPS_BADGES_NOTIFICATION_OPT_OUT_PROMPT,
            EventCode.MAPS_BADGES_NOTIFICATION_OPT_OUT_PROMPT_CONFIRM,
            EventCode.MAPS_BADGES_NOTIFICATION_OPT_OUT_PROMPT_CANCEL,
            EventCode.MAPS_BADGES_NOTIFICATION_OPT_OUT_PROMPT_DISMISS),
        config);
    this.config = config;
  }

  @Override
  public boolean shouldShow() {
    // The flag is inverted: the preference is shown whenever badgeNotificationsDisabled is false.
    return !config.getBadgesParameters().badgeNotificationsDisabled;
  }

  @Override
  public ChannelConfig createNotification() {
    // Calls shouldShow again, so channel creation and visibility cannot disagree. IMPORTANCE_LOW
    // posts without sound.
    return shouldShow()
        ? ChannelConfig.create(
            new ChannelInfo[] {
              ChannelInfo.builderForImportance(NotificationManager.IMPORTANCE_LOW)
                  .setId(Integer.toString(NotificationTypeIds.mapsBadges))
                  .setTitle(R.string.MAPS_BADGES_NOTIFICATION_SETTINGS_TITLE)
                  .build()
            })
        : ChannelConfig.EMPTY;
  }

  @Override
  public boolean isDismissable() {
    return true;
  }
}
