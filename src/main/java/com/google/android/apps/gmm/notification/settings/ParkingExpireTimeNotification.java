/*
 * Declares the parking expire-time notification type, which is always offered and always gets one
 * channel. It is built around a ParkingLocationNotification rather than its own settings-window
 * spec. Its opt-out spec reuses the parking location shown-count key but logs its own expire-time
 * event codes.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class ParkingExpireTimeNotification extends NotificationPreferenceBase {
    public ParkingExpireTimeNotification(ServerParameters serverParameters, ParkingLocationNotification parkingLocationNotification) {
        // Passing parkingLocationNotification where other types pass a boolean and a
        // NotificationWindowSpec selects a different base-class constructor. The shown-count key
        // savedParkingNotificationsOptOutShownCount is the same one ParkingLocationNotification
        // uses.
        super(NotificationType.PARKING_LOCATION_EXPIRE_TIME, parkingLocationNotification, NotificationTypeIds.savedParkingLocationExpireTime, new NotificationEventSpec(SettingKey.savedParkingNotificationsOptOutShownCount, true, R.string.SAVED_PARKING_NOTIFICATION_OPT_OUT_TITLE, R.string.SAVED_PARKING_NOTIFICATION_OPT_OUT_MESSAGE, EventCode.PARKING_EXPIRE_TIME_OPT_OUT_DIALOG, EventCode.PARKING_EXPIRE_TIME_OPT_OUT_CONFIRM, EventCode.PARKING_EXPIRE_TIME_OPT_OUT_CANCEL, EventCode.PARKING_EXPIRE_TIME_OPT_OUT_DISMISS), serverParameters);
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.PARKING_LOCATION_EXPIRE_TIME, LogEventType.PARKING_LOCATION_EXPIRE_TIME);
    }

    @Override
    public final boolean shouldShow() {
        // There is no server or preference check, so the type is shown unconditionally.
        return true;
    }

    @Override
    public final ChannelConfig createNotification() {
        // Uses importance 4, higher than the 2 used for the parking location channel. The channel
        // ID is the decimal string of savedParkingLocationExpireTime.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(4).setChannelId(Integer.toString(NotificationTypeIds.savedParkingLocationExpireTime)).setNameResourceId(R.string.EXPIRE_TIME_PARKING_LOCATION_NOTIFICATION_CHANNEL_TITLE).build()});
    }
}
