/*
 * Builds TrafficToPlaceViewModel instances from four injected providers. The constructor
 * null-checks the providers themselves; create resolves each one at call time and null-checks the
 * resolved values and the required arguments. Title and body ids pass through, and the listener is
 * passed on unchecked, so it may be null.
 */
package com.google.android.apps.gmm.traffic.notification.view;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.maps.R;
import com.google.common.logging.aq;

public final class WarmUpViewModelFactory {
    private final f.b.b_2<dagger.b_2<EventLogger>> loggerProvider;
    private final f.b.b_2<dagger.b_2<NotificationController>> notificationControllerProvider;
    private final f.b.b_2<Resources> resourcesProvider;
    private final f.b.b_2<dagger.b_2<TrafficNotificationHelper>> warmUpManagerProvider;

    @f.b.a_2
    public WarmUpViewModelFactory(f.b.b_2<Resources> resourcesProvider, f.b.b_2<dagger.b_2<NotificationController>> notificationControllerProvider, f.b.b_2<dagger.b_2<TrafficNotificationHelper>> warmUpManagerProvider, f.b.b_2<dagger.b_2<EventLogger>> loggerProvider) {
        // Argument indexes 1 to 4 here match the indexes create uses for the values these
        // providers return, so a message names the same slot either way.
        this.resourcesProvider = checkNotNull(resourcesProvider, 1);
        this.notificationControllerProvider = checkNotNull(notificationControllerProvider, 2);
        this.warmUpManagerProvider = checkNotNull(warmUpManagerProvider, 3);
        this.loggerProvider = checkNotNull(loggerProvider, 4);
    }

    /**
     * Indexes 5 to 9 cover the notification type and the four logging constants; title and body
     * ids are ints and need no check.
     */
    public final TrafficToPlaceViewModel create(NotificationType notificationType, aq dismissVe, aq impressionVe, aq positiveClickVe, aq negativeClickVe, int titleResId, int bodyResId, int positiveButtonResId, int negativeButtonResId, @f.a.a_2 WarmUpActionListener warmUpActionListener) {
        // The button texts are always the opt-in and opt-out strings; the passed button ids are not used.
        return new TrafficToPlaceViewModel(checkNotNull(this.resourcesProvider.a(), 1), checkNotNull(this.notificationControllerProvider.a(), 2), checkNotNull(this.warmUpManagerProvider.a(), 3), checkNotNull(this.loggerProvider.a(), 4), checkNotNull(notificationType, 5), checkNotNull(dismissVe, 6), checkNotNull(impressionVe, 7), checkNotNull(positiveClickVe, 8), checkNotNull(negativeClickVe, 9), titleResId, bodyResId, R.string.HOME_ONLY_COMMUTE_NOTIFICATION_OPT_IN_BUTTON, R.string.HOME_ONLY_COMMUTE_NOTIFICATION_OPT_OUT_BUTTON, warmUpActionListener);
    }

    /**
     * Returns the value unchanged, or throws a NullPointerException whose message ends with the
     * index; for example a null impressionVe in create gives Argument index: 7.
     */
    private static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        }
        return value;
    }
}
