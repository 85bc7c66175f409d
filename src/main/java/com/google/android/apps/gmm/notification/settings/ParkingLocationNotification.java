/*
 * Declares the saved-parking location notification type, with a settings entry keyed by
 * savedParkingNotifications and an opt-out spec that shares its shown-count key with the
 * expire-time type. It makes no server check: shouldShow always returns true and
 * createNotification always builds one channel. Unlike the opening-hours and photo-taken types,
 * its channel therefore exists whatever the server parameters say.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class ParkingLocationNotification extends NotificationPreferenceBase {
    public ParkingLocationNotification(ServerParameters serverParameters) {
        // Uses the same base-constructor shape as PhotoTakenNotification (a boolean, a window
        // spec, a type id, an opt-out spec, server parameters), but passes false where that class
        // passes true. Every event code here is specific to saved parking.
        super(NotificationType.PARKING_LOCATION, false, new NotificationWindowSpec(SettingKey.savedParkingNotifications, R.string.PARKING_LOCATION_NOTIFICATIONS_SETTINGS_TITLE, R.string.PARKING_LOCATION_NOTIFICATIONS_SETTINGS_SUMMARY, true, EventCode.SAVED_PARKING_NOTIFICATION_SETTING), NotificationTypeIds.savedParkingLocation, new NotificationEventSpec(SettingKey.savedParkingNotificationsOptOutShownCount, true, R.string.SAVED_PARKING_NOTIFICATION_OPT_OUT_TITLE, R.string.SAVED_PARKING_NOTIFICATION_OPT_OUT_MESSAGE, EventCode.SAVED_PARKING_OPT_OUT_DIALOG, EventCode.SAVED_PARKING_OPT_OUT_CONFIRM, EventCode.SAVED_PARKING_OPT_OUT_CANCEL, EventCode.SAVED_PARKING_OPT_OUT_DISMISS), serverParameters);
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.PARKING_LOCATION, LogEventType.PARKING_LOCATION);
    }

    @Override
    public final ChannelConfig createNotification() {
        // Uses importance 2, as low as any channel built in these files. The ID is the decimal
        // string of savedParkingLocation, the same type id given to the base class.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(2).setChannelId(Integer.toString(NotificationTypeIds.savedParkingLocation)).setNameResourceId(R.string.SAVED_PARKING_NOTIFICATION_CHANNEL_TITLE).build()});
    }
}
