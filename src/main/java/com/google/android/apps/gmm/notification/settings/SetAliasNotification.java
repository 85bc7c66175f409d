/*
 * Defines the set-alias notification type for personal places. The constructor pairs a settings
 * toggle keyed by SettingKey.personalPlaceNotification with an opt-out banner whose shown count is
 * stored under personalPlacesSetAliasNotificationsOptOutShownCount. createNotification builds one
 * channel with importance 3 whose id is NotificationTypeIds.setAlias as a decimal string.
 * shouldShow is unconditionally true.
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

public final class SetAliasNotification extends NotificationPreferenceBase {
    /**
     * The constructor is package-private, unlike most types here, so instances can only be created
     * from within this package.
     */
    SetAliasNotification(ServerParameters serverParameters) {
        // The toggle carries the broader PERSONAL_PLACE title and summary. Only the banner title
        // and message are specific to set-alias.
        super(NotificationType.SET_ALIAS,
                true,
                new NotificationWindowSpec(
                        SettingKey.personalPlaceNotification,
                        R.string.PERSONAL_PLACE_NOTIFICATION_SETTINGS_TITLE,
                        R.string.PERSONAL_PLACE_NOTIFICATION_SETTINGS_SUMMARY,
                        true, UiElementType.PERSONAL_PLACE_NOTIFICATION_SETTING),
                NotificationTypeIds.setAlias,
                new NotificationEventSpec(
                        SettingKey.personalPlacesSetAliasNotificationsOptOutShownCount,
                        false,
                        R.string.PERSONAL_PLACES_SET_ALIAS_NOTIFICATION_OPT_OUT_BANNER_TITLE,
                        R.string.PERSONAL_PLACES_SET_ALIAS_NOTIFICATION_OPT_OUT_BANNER_MESSAGE,
                        UiElementType.SET_ALIAS_OPT_OUT_BANNER, UiElementType.SET_ALIAS_OPT_OUT_CONFIRM,
                        UiElementType.SET_ALIAS_OPT_OUT_CANCEL, UiElementType.SET_ALIAS_OPT_OUT_DISMISS),
                serverParameters);
    }

    @Override
    public final ChannelConfig createNotification() {
        // The channel name matches the settings-window title passed in the constructor, so channel
        // and toggle are labeled alike.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3)
                .setChannelId(Integer.toString(NotificationTypeIds.setAlias))
                .setName(R.string.PERSONAL_PLACE_NOTIFICATION_SETTINGS_TITLE)
                .build()});
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }
}
