/*
 * Declares the transit-to-place disruption notification type, built on the given BaseNotification
 * and server parameters, and reports itself as shown.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class TransitToPlaceDisruptionNotification extends BaseNotification {
    public TransitToPlaceDisruptionNotification(BaseNotification baseNotification, ServerParameters serverParameters) {
        super(NotificationType.TRANSIT_TO_PLACE_DISRUPTION, baseNotification, NotificationTypeIds.transitToPlaceDisruption, serverParameters);
    }

    /**
     * No server flag gates this type: it returns true whatever the parameters hold.
     */
    @Override
    public final boolean shouldShow() {
        return true;
    }
}
