/*
 * Defines the rover notification type. The constructor supplies a settings toggle keyed by
 * SettingKey.roverNotifications and an opt-out banner whose shown count is stored under
 * roverNotificationsOptOutShownCount. createNotification builds one channel whose id is
 * NotificationTypeIds.rover as a decimal string. shouldShow is unconditionally true.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.UiElementType;

public final class RoverNotification extends NotificationPreferenceBase {
    public RoverNotification(ServerParameters serverParameters) {
        // The settings window uses the ROVER_NOTIFICATION_SETTINGS strings, while the banner uses
        // the separate NOTIFICATION_OPT_OUT_ROVER title and message. The four UiElementType values
        // are given in banner, confirm, cancel, dismiss order.
        super(
                NotificationType.ROVER,
                true,
                new NotificationWindowSpec(
                        SettingKey.roverNotifications,
                        R.string.ROVER_NOTIFICATION_SETTINGS_TITLE,
                        R.string.ROVER_NOTIFICATION_SETTINGS_SUMMARY,
                        true,
                        UiElementType.ROVER_NOTIFICATION_SETTING),
                NotificationTypeIds.rover,
                new NotificationEventSpec(
                        SettingKey.roverNotificationsOptOutShownCount,
                        false,
                        R.string.NOTIFICATION_OPT_OUT_ROVER_TITLE,
                        R.string.NOTIFICATION_OPT_OUT_ROVER_MESSAGE,
                        UiElementType.ROVER_OPT_OUT_BANNER, UiElementType.ROVER_OPT_OUT_CONFIRM,
                        UiElementType.ROVER_OPT_OUT_CANCEL, UiElementType.ROVER_OPT_OUT_DISMISS),
                serverParameters);
    }

    @Override
    public final ChannelConfig createNotification() {
        // The channel name reuses the settings-window title, so the channel and the toggle show
        // the same string resource.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3)
                .setChannelId(Integer.toString(NotificationTypeIds.rover))
                .setName(R.string.ROVER_NOTIFICATION_SETTINGS_TITLE)
                .build()});
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }
}
