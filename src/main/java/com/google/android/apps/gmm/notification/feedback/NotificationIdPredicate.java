/*
 * Matches a Stop4 whose sequence resolves to the given notification id, treating unknown sequences
 * as UNKNOWN_NOTIFICATION_ID. findNotificationSurvey uses its first match when no skipped stop
 * matches.
 */
package com.google.android.apps.gmm.notification.feedback;

import com.google.au.proto.Stop4;
import com.google.common.a.bi;
import com.google.maps.proto.notification.NotificationId;

final class NotificationIdPredicate implements bi {
    private final int notificationId;

    NotificationIdPredicate(int notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public final boolean a(Object stop) {
        int id = notificationId;
        NotificationId int16 = NotificationId.forNumber(
                ((Stop4) stop).sequence);
        if (int16 == null) {
            int16 = NotificationId.UNKNOWN_NOTIFICATION_ID;
        }
        return int16.number == id;
    }
}
