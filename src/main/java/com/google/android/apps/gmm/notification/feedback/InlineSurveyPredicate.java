/*
 * Matches a Stop4 whose sequence resolves to the given notification id and whose isSkipped flag is
 * set. findNotificationSurvey runs this predicate first, so such a stop wins over one matched by
 * id alone. A sequence that forNumber does not know is treated as UNKNOWN_NOTIFICATION_ID.
 */
package com.google.android.apps.gmm.notification.feedback;

import com.google.au.proto.Stop4;
import com.google.common.a.bi;
import com.google.maps.proto.notification.NotificationId;

final class InlineSurveyPredicate implements bi {
    private final int notificationId;

    InlineSurveyPredicate(int notificationId) {
        this.notificationId = notificationId;
    }
    
    @Override
    public final boolean a(Object stop) {
        int id = notificationId;
        Stop4 gclStop = (Stop4) stop;
        NotificationId notificationId1 = NotificationId.forNumber(gclStop.sequence);
        if (notificationId1 == null) {
            notificationId1 = NotificationId.UNKNOWN_NOTIFICATION_ID;
        }
        return notificationId1.number == id && gclStop.isSkipped;
    }
}
