/*
 * Gates the transit-to-place notification on a server flag, building on the given BaseNotification
 * in the same way as the disruption variant.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.MetricValue;
import com.google.au.proto.ReportSettings;

public final class TransitToPlaceNotification extends BaseNotification {
    private final ServerParameters paramsProvider;

    public TransitToPlaceNotification(BaseNotification baseNotification, ServerParameters serverParameters) {
        super(NotificationType.TRANSIT_TO_PLACE, baseNotification, NotificationTypeIds.transitToPlace, serverParameters);
        this.paramsProvider = serverParameters;
    }

    /**
     * Reads transitToPlace.networkConfig.enabled, substituting default instances for a missing
     * block or a missing networkConfig so no null is dereferenced. The flag is read again on every
     * call.
     */
    @Override
    public final boolean shouldShow() {
        ReportSettings reportSettings = this.paramsProvider.getNotificationsParameters().transitToPlace;
        if (reportSettings == null) {
            reportSettings = ReportSettings.DEFAULT_INSTANCE;
        }
        MetricValue metricValue = reportSettings.networkConfig;
        if (metricValue == null) {
            metricValue = MetricValue.DEFAULT_INSTANCE;
        }
        return metricValue.enabled;
    }
}
