/*
 * Runnable that, when run, cancels the review-at-a-place notification through the notification
 * manager provider of the ReviewSubmitter passed at construction, which is the only state it
 * keeps.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;

/** Cancels the review-at-a-place notification. */
final class CancelNotificationRunnable implements Runnable {
    private final ReviewSubmitter actionContext;

    @Override
    public final void run() {
        actionContext.notificationManagerProvider.get().cancel(NotificationTypeIds.reviewAtAPlace);
    }

    CancelNotificationRunnable(ReviewSubmitter actionContext) {
        this.actionContext = actionContext;
    }
}
