/*
 * Configures the social planning place-added notification. It passes its type and id, plus the
 * application, notification manager and builder factory, to SocialPlanningNotification, which
 * supplies all behavior; no method is overridden here.
 */
package com.google.android.apps.gmm.notification.settings;

import android.app.Application;

import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class SocialPlanningPlaceAddedNotification extends SocialPlanningNotification {
    public SocialPlanningPlaceAddedNotification(ServerParameters serverParameters,
                                                Application application,
                                                NotificationManager3 notificationManager,
                                                NotificationBuilderFactory builderFactory) {
        // Only NotificationType.SOCIAL_PLANNING_PLACE_ADDED and its matching id differ from the
        // sibling subclasses.
        super(serverParameters, application, notificationManager,
                builderFactory, NotificationType.SOCIAL_PLANNING_PLACE_ADDED,
                NotificationTypeIds.socialPlanningPlaceAdded);
    }
}
