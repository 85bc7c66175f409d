/*
 * Declares the commute travel-mode update notification. It is shown unconditionally, and its
 * persistence comes from the commute setup parameters. createNotification therefore produces a
 * single channel entry titled with the basic commute travel-mode settings title, and
 * getPreferenceSection tags that entry for logging.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.api.channel.ChannelEntry;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class UpdateCommuteTravelModeNotification extends NotificationPreferenceBase {
    private final ServerParameters paramsProvider;

    public UpdateCommuteTravelModeNotification(ServerParameters serverParameters) {
        super(NotificationType.UPDATE_COMMUTE_TRAVEL_MODE, false, NotificationTypeIds.updateCommuteTravelMode, serverParameters);
        this.paramsProvider = serverParameters;
    }

    /**
     * No server flag gates this type, so createNotification never returns ChannelConfig.EMPTY.
     */
    @Override
    public final boolean shouldShow() {
        return true;
    }

    @Override
    public final ChannelConfig createNotification() {
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        // The builder is given 2 here. The entry id is the type id as a decimal string.
        return ChannelConfig.create(new ChannelEntry[]{ChannelEntry.builder(2)
                .setId(Integer.toString(NotificationTypeIds.updateCommuteTravelMode))
                .setTitle(R.string.COMMUTE_BASIC_TRAVEL_MODE_SETTINGS_TITLE).build()});
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.UPDATE_COMMUTE_TRAVEL_MODE, LogEventType.UPDATE_COMMUTE_TRAVEL_MODE);
    }

    /**
     * Reads a plain boolean from the commute setup parameters with no default-instance fallback,
     * unlike the notification-parameter lookups in the other types here.
     */
    @Override
    public final boolean isPersistent() {
        return this.paramsProvider.getCommuteSetupParameters().updateTravelModeNotificationPersistent;
    }
}
