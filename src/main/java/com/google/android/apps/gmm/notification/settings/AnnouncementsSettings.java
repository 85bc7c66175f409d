/*
 * Defines the announcements notification preference, which is always shown. The constructor gives
 * the base class four things: the announcements type, a settings-screen spec (setting key, title,
 * summary and event code), and an opt-out prompt spec. The prompt spec carries a shown-count key,
 * a title, a message and four event codes named for the prompt and its confirm, cancel and dismiss
 * outcomes. The channel config always holds one channel whose id is the announcements type id as a
 * decimal string.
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
 * Settings for new announcements.
 */
public final class AnnouncementsSettings extends NotificationPreferenceBase {
  public AnnouncementsSettings(ServerParameters config) {
    // The server parameters go straight to the base class and are not kept here, since no method
    // of this class reads them.
    super(
        NotificationType.ANNOUNCEMENTS,
        false,
        new NotificationWindowSpec(
            SettingKey.announcementShowNotifications,
            R.string.ANNOUNCEMENT_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE,
            R.string.ANNOUNCEMENT_NOTIFICATIONS_OPT_OUT_SETTINGS_SUMMARY,
            true,
            EventCode.ANNOUNCEMENT_NOTIFICATIONS_SETTING),
        NotificationTypeIds.announcements,
        new NotificationEventSpec(SettingKey.announcementShowNotificationsOptoutShownCount,
            true, R.string.NOTIFICATION_OPT_OUT_ANNOUNCEMENTS_TITLE,
            R.string.NOTIFICATION_OPT_OUT_ANNOUNCEMENTS_MESSAGE,
            EventCode.ANNOUNCEMENT_NOTIFICATIONS_OPT_OUT_PROMPT,
            EventCode.ANNOUNCEMENT_NOTIFICATIONS_OPT_OUT_PROMPT_CONFIRM,
            EventCode.ANNOUNCEMENT_NOTIFICATIONS_OPT_OUT_PROMPT_CANCEL,
            EventCode.ANNOUNCEMENT_NOTIFICATIONS_OPT_OUT_PROMPT_DISMISS),
        config);
  }

  @Override
  public boolean shouldShow() {
    // Unconditional, so createNotification below needs no ChannelConfig.EMPTY branch.
    return true;
  }

  @Override
  public ChannelConfig createNotification() {
    // IMPORTANCE_DEFAULT lets Android play the channel's sound. The id is Integer.toString of the
    // type id, so an id of 12 would give channel "12". The title reuses the settings-screen title
    // resource.
    return ChannelConfig.create(
        new ChannelInfo[] {
          ChannelInfo.builderForImportance(NotificationManager.IMPORTANCE_DEFAULT)
              .setId(Integer.toString(NotificationTypeIds.announcements))
              .setTitle(R.string.ANNOUNCEMENT_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE)
              .build()
        });
  }
}
