/*
 * Defines the Madden growth notification preference, which is always shown. It is built with a
 * settings-screen spec, an opt-out prompt spec that has its own shown-count key and four event
 * codes, and the server parameters. One default-importance channel is always declared under the
 * maddenGrowth type id. Server responses for this type are not handled here: handleResponse hands
 * each Marker to the injected BookingManager.
 */
package com.google.android.apps.gmm.notification.settings;

import android.app.NotificationManager;

import com.google.android.apps.gmm.booking.api.BookingManager;
import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto2.Marker;
import com.google.android.apps.maps.R;

/**
 * Settings for Madden growth notifications.
 */
public final class MaddenGrowthSettings extends NotificationPreferenceBase {

  /**
   * Used only by handleResponse, and never by the visibility or channel logic.
   */
  private final BookingManager bookingManager;

  public MaddenGrowthSettings(ServerParameters config, BookingManager bookingManager) {
    // The prompt spec's boolean is false here, while AnnouncementsSettings passes true in the same
    // position.
    super(
        NotificationType.MADDEN_GROWTH,
        false,
        new NotificationWindowSpec(
            SettingKey.maddenShowNotifications,
            R.string.MADDEN_GROWTH_NOTIFICATION_SETTINGS_TITLE,
            R.string.MADDEN_GROWTH_NOTIFICATION_SETTINGS_SUMMARY,
            true,
            EventCode.MADDEN_GROWTH_NOTIFICATION_SETTING),
        NotificationTypeIds.maddenGrowth,
        new NotificationEventSpec(
            SettingKey.maddenGrowthNotificationOptOutShownCount,
            false,
            R.string.MADDEN_GROWTH_NOTIFICATION_OPT_OUT_TITLE,
            R.string.MADDEN_GROWTH_NOTIFICATION_OPT_OUT_MESSAGE,
            EventCode.MADDEN_GROWTH_NOTIFICATION_OPT_OUT_PROMPT,
            EventCode.MADDEN_GROWTH_NOTIFICATION_OPT_OUT_PROMPT_CONFIRM,
            EventCode.MADDEN_GROWTH_NOTIFICATION_OPT_OUT_PROMPT_CANCEL,
            EventCode.MADDEN_GROWTH_NOTIFICATION_OPT_OUT_PROMPT_DISMISS),
        config);
    this.bookingManager = bookingManager;
  }

  @Override
  public boolean shouldShow() {
    // Unconditional, so createNotification below has no EMPTY branch.
    return true;
  }

  @Override
  public ChannelConfig createNotification() {
    // IMPORTANCE_DEFAULT lets Android play the channel's sound. The id is the maddenGrowth type id
    // as a decimal string, and the title reuses the settings title.
    return ChannelConfig.create(
        new ChannelInfo[] {
          ChannelInfo.builderForImportance(NotificationManager.IMPORTANCE_DEFAULT)
              .setId(Integer.toString(NotificationTypeIds.maddenGrowth))
              .setTitle(R.string.MADDEN_GROWTH_NOTIFICATION_SETTINGS_TITLE)
              .build()
        });
  }

  /**
   * Returns the booking manager's result unchanged. accountId is not consulted, so markers for
   * every account go through the same call.
   */
  @Override
  public boolean handleResponse(Marker marker, AccountId accountId) {
    return bookingManager.handleNotification(marker);
  }
}
