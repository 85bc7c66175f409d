/*
 * Defines a debug variant of the here notification. It is registered with the iAmHere id and with
 * no window spec or event spec, and it is never shown.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;

public final class HereDebugSetting extends NotificationPreferenceBase {
    public HereDebugSetting(ServerParameters serverParameters) {
        super(NotificationType.HERE_DEBUG, false, null, NotificationTypeIds.iAmHere, null, serverParameters);
    }

    /**
     * Hard-wired to false, independent of the server parameters.
     */
    @Override
    public final boolean shouldShow() {
        return false;
    }

    /**
     * Because shouldShow always returns false, this always returns ChannelConfig.EMPTY. The
     * builder branch would use the same iAmHere id and title as HereSetting.
     */
    @Override
    public final ChannelConfig createNotification() {
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3).setChannelId(Integer.toString(NotificationTypeIds.iAmHere)).setNameResourceId(R.string.LOCATION_NOTIFICATIONS_SETTINGS_SHOW_TITLE).build()});
    }
}
