/*
 * Configures the transit reroute notification. It is always shown, logs under the transit reroute
 * level and event type, and offers one importance-3 channel.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.preferences.LogLevelChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import javax.inject.Inject;

/**
 * Configuration for the transit reroute notification.
 */
public final class TransitRerouteNotification extends NotificationPreferenceBase {

    @Inject
    public TransitRerouteNotification(ServerParameters networkConfig) {
        // Uses the base constructor that takes no window or event spec. The id passed is the
        // transit rerouting type id, which also keys the channel.
        super(NotificationType.TRANSIT_REROUTE, false,
            NotificationTypeIds.transitRerouting, networkConfig);
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        // A new log target is built on each call.
        return new LogLevelChannelLogTarget(LogLevel.TRANSIT_REROUTE, LogEventType.TRANSIT_REROUTE);
    }

    @Override
    public final ChannelConfig createNotification() {
        // The channel is built anew per call and keyed by the decimal string of the transit
        // rerouting id. Its title is the notification title string, not a settings title.
        return ChannelConfig.create(new ChannelInfo[] {ChannelInfo.builderForImportance(3)
            .setChannelId(Integer.toString(NotificationTypeIds.transitRerouting))
            .setTitle(R.string.TRANSIT_REROUTE_NOTIFICATION_TITLE)
            .build()});
    }

}
