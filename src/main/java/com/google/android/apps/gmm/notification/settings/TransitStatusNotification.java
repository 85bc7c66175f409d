/*
 * Declares the transit status notification type with no opt-in or opt-out preference. Its
 * persistence comes from the server's transitStatus retryPolicy hidden flag. shouldShow returns
 * false, so createNotification yields ChannelConfig.EMPTY. Any call to setEnabled is rejected with
 * an exception.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.transitsystem.api.provider.TransitSystemProvider;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.notification.NotificationStrings;
import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.api.channel.ChannelEntry;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.MetricValue;
import com.google.au.proto.TransitTimingConfig;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class TransitStatusNotification extends NotificationPreferenceBase {
    private final ServerParameters paramsProvider;

    public TransitStatusNotification(ServerParameters parameters, dagger.b_2<TransitSystemProvider> transitSystemProvider, dagger.b_2<LocationReportingService> locationReportingService, DirectionsHistoryStore directionsHistoryStore) {
        // Nulls fill the opt-in and opt-out preference slots of the base constructor. Only the
        // server parameters are kept for later lookups.
        super(NotificationType.TRANSIT_STATUS, false, null, NotificationTypeIds.transitStatus, null, parameters);
        this.paramsProvider = parameters;
    }

    /**
     * Substitutes default instances when transitStatus or its retryPolicy is missing, so nothing
     * null is dereferenced, then returns the hidden flag.
     */
    @Override
    protected final boolean isPersistent() {
        TransitTimingConfig transitTimingConfig = this.paramsProvider.getNotificationsParameters().transitStatus;
        if (transitTimingConfig == null) {
            transitTimingConfig = TransitTimingConfig.DEFAULT_INSTANCE;
        }
        MetricValue metricValue = transitTimingConfig.retryPolicy;
        if (metricValue == null) {
            metricValue = MetricValue.DEFAULT_INSTANCE;
        }
        return metricValue.hidden;
    }

    @Override
    public final boolean shouldShow() {
        // The server config is read, but this notification is never shown.
        TransitTimingConfig transitTimingConfig = this.paramsProvider.getNotificationsParameters().transitStatus;
        return false;
    }

    /**
     * Throws IllegalStateException on every call, whatever the argument, so callers must not
     * toggle this type through the base preference path.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        throw new IllegalStateException();
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.TRANSIT_STATUS, LogEventType.TRANSIT_STATUS);
    }

    /**
     * Returns EMPTY while shouldShow is false; otherwise it builds one entry keyed by the decimal
     * type id and titled from NotificationStrings.
     */
    @Override
    public final ChannelConfig createNotification() {
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        return ChannelConfig.create(new ChannelEntry[]{ChannelEntry.builder(3)
                .setId(Integer.toString(NotificationTypeIds.transitStatus))
                .setTitle(NotificationStrings.TRANSIT_STATUS_NOTIFICATION_SETTINGS_TITLE).build()});
    }
}
