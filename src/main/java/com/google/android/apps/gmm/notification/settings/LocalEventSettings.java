/*
 * Defines the local event notification preference: always shown, built with a settings-screen spec
 * and no opt-out prompt spec, and backed by one low-importance channel keyed by the local event
 * type id.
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
 * Settings for local event based notifications.
 */
public final class LocalEventSettings extends NotificationPreferenceBase {
  public LocalEventSettings(ServerParameters config) {
    // Its only dependency is the server parameters, which go to the base class and are not stored.
    super(
        NotificationType.LOCAL_EVENT,
        false,
        new NotificationWindowSpec(
            SettingKey.eventShowNotifications,
            R.string.EVENT_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE,
            R.string.EVENT_NOTIFICATIONS_OPT_OUT_SETTINGS_SUMMARY,
            true,
            EventCode.EVENT_NOTIFICATIONS_SETTING),
        NotificationTypeIds.localEvent,
        null,
        config);
  }

  @Override
  public boolean shouldShow() {
    // Always true, so createNotification never returns ChannelConfig.EMPTY for this type.
    return true;
  }

  @Override
  public ChannelConfig createNotification() {
    // IMPORTANCE_LOW has Android post to this channel without sound. The channel id is the local
    // event type id as a decimal string, and the title is the same string resource as the settings
    // entry.
    return ChannelConfig.create(
        new ChannelInfo[] {
          ChannelInfo.builderForImportance(NotificationManager.IMPORTANCE_LOW)
              .setId(Integer.toString(NotificationTypeIds.localEvent))
              .setTitle(R.string.EVENT_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE)
              .build()
        });
  }
}
