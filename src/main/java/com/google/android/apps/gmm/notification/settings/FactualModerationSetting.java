/*
 * Defines the factual-moderation notification, a UgcAtAPlaceNotification built on the
 * opening-hours notification and its event spec. shouldShow and isPersistent both read the
 * destination MetricValue of the notifications parameters' route segment. The first takes enabled,
 * the second hidden, and default instances stand in for missing messages. getAction attaches
 * ModerationParamsExtractor to the logging action, and createNotification emits a channel only
 * while shouldShow holds.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.ChannelLogTargetImpl;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogging;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMatcher;
import com.google.android.apps.maps.R;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import com.google.common.logging.proto.ej;
import com.google.au.proto.MetricValue;
import com.google.au.proto.Segment;
import dagger.Lazy;

public final class FactualModerationSetting extends UgcAtAPlaceNotification {
    /**
     * Kept so the overrides below reread the server flags on each call.
     */
    private final ServerParameters serverParameters;

    public FactualModerationSetting(OpeningHoursNotification openingHoursNotification, ServerParameters serverParameters2, Lazy<ConfigMatcher> lazy) {
        // openingHoursNotification is passed twice, once itself and once through its spec field,
        // so this type reuses that notification's event spec.
        super(NotificationType.FACTUAL_MODERATION, openingHoursNotification, NotificationTypeIds.factualModeration, openingHoursNotification.spec, serverParameters2, lazy);
        this.serverParameters = serverParameters2;
    }

    @Override
    public final boolean shouldShow() {
        // A null segment or destination falls back to the default instance, so a missing config
        // reads the field's default instead of throwing.
        Segment segment = this.serverParameters.getNotificationsParameters().routeSegment;
        if (segment == null) {
            segment = Segment.DEFAULT_INSTANCE;
        }
        MetricValue metricValue = segment.destination;
        if (metricValue == null) {
            metricValue = MetricValue.DEFAULT_INSTANCE;
        }
        return metricValue.enabled;
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new ChannelLogTargetImpl(LogLevel.FACTUAL_MODERATION, LogEventType.FACTUAL_MODERATION);
    }

    /**
     * Follows the same lookup path as shouldShow but returns the hidden flag. The two can differ,
     * for example enabled true with hidden false.
     */
    @Override
    protected final boolean isPersistent() {
        Segment segment = this.serverParameters.getNotificationsParameters().routeSegment;
        if (segment == null) {
            segment = Segment.DEFAULT_INSTANCE;
        }
        MetricValue metricValue = segment.destination;
        if (metricValue == null) {
            metricValue = MetricValue.DEFAULT_INSTANCE;
        }
        return metricValue.hidden;
    }

    @Override
    public final ChannelLogging getAction() {
        return new SimpleChannelLogging(ej.FACTUAL_MODERATION, ModerationParamsExtractor.INSTANCE);
    }

    @Override
    public final ChannelConfig createNotification() {
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        // The channel id comes from NotificationTypeIds.ugcOpeningHours, not factualModeration.
        // Its id string therefore equals that of any channel built from ugcOpeningHours.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3).setChannelId(Integer.toString(NotificationTypeIds.ugcOpeningHours)).setNameResourceId(R.string.FACTUAL_CONTRIBUTIONS_NOTIFICATION_OPT_OUT_TITLE).build()});
    }
}
