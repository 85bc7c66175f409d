/*
 * Defines the here notification preference, with a settings window spec keyed on
 * SettingKey.hereNotifications and the iAmHere notification id. Visibility follows the enabled
 * flag of the here notification parameters, which is read fresh on each shouldShow call.
 * createNotification builds a channel only while that flag is set, and isSticky is fixed at true.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

public final class HereSetting extends NotificationPreferenceBase {
    private final ServerParameters serverParameters;

    public HereSetting(ServerParameters serverParameters2) {
        super(NotificationType.HERE, false, new NotificationWindowSpec(SettingKey.hereNotifications, R.string.LOCATION_NOTIFICATIONS_SETTINGS_SHOW_TITLE, R.string.LOCATION_NOTIFICATIONS_SETTINGS_SUMMARY, false, EventCode.HERE_SETTING), NotificationTypeIds.iAmHere, null, serverParameters2);
        this.serverParameters = serverParameters2;
    }

    @Override
    public final boolean shouldShow() {
        // Read on every call, so a change in the server parameters shows up the next time
        // visibility or the channel is evaluated.
        return this.serverParameters.getHereNotificationParameters().enabled;
    }

    @Override
    public final ChannelConfig createNotification() {
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        // The channel id is the iAmHere id as a decimal string, the same id HereDebugSetting would
        // use.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3).setChannelId(Integer.toString(NotificationTypeIds.iAmHere)).setNameResourceId(R.string.LOCATION_NOTIFICATIONS_SETTINGS_SHOW_TITLE).build()});
    }

    @Override
    public final boolean isSticky() {
        return true;
    }
}
