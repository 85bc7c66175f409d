/*
 * Configures the social planning group-summary notification. It hands the
 * SocialPlanningNotification parent its type and id, together with the application, notification
 * manager and builder factory. It also adds a preference section that logs under the group-summary
 * log level and event type. Everything else is inherited from SocialPlanningNotification.
 */
package com.google.android.apps.gmm.notification.settings;

import android.app.Application;

import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.types.ChannelLogTargetImpl;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class SocialPlanningGroupSummaryNotification extends SocialPlanningNotification {
    public SocialPlanningGroupSummaryNotification(ServerParameters serverParameters,
                                                  Application application,
                                                  NotificationManager3 notificationManager,
                                                  NotificationBuilderFactory builderFactory) {
        // The constructor only forwards arguments. The type and id constants are what set it apart
        // from the place-added and place-reaction siblings.
        super(serverParameters, application, notificationManager,
                builderFactory, NotificationType.SOCIAL_PLANNING_GROUP_SUMMARY,
                NotificationTypeIds.socialPlanningGroupSummary);
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        // Unlike those siblings, this type overrides getPreferenceSection and pairs the
        // SOCIAL_PLANNING_GROUP_SUMMARY log level with the matching event type.
        com.google.common.logging.LogLevel logLevel =
                com.google.common.logging.LogLevel.SOCIAL_PLANNING_GROUP_SUMMARY;
        com.google.common.logging.LogEventType logEventType =
                com.google.common.logging.LogEventType.SOCIAL_PLANNING_GROUP_SUMMARY;
        return new ChannelLogTargetImpl(logLevel, logEventType);
    }

}
