/*
 * Runs once the setup state's result is available and decides whether the directions veneer promo
 * is shown, counting each outcome in the COMMUTE_SETUP_STEPS metric of the owning
 * CommuteSetupNotifier. If the setup controls do not report dismissed, it records NOT_DISMISSED
 * and returns. Otherwise the COMMUTE_SETUP notification preference selects one of three outcomes:
 * no notification type, disabled, or triggered. Only the triggered path posts the promo, resets
 * the setup navigator, records a suppressed status and calls stop on the setup controls.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupBundle;
import com.google.android.apps.gmm.directions.commute.setup.model.NotificationStatus;
import com.google.android.apps.gmm.directions.commute.setup.model.ServiceRequestHolder;
import com.google.android.apps.gmm.notification.api.types.NotificationPreferences;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.common.logging.directions.Mode;

final class CommuteSetupLogRunnable implements Runnable {
    private final CommuteSetupNotifier owner;

    CommuteSetupLogRunnable(CommuteSetupNotifier commuteSetupNotifier) {
        this.owner = commuteSetupNotifier;
    }

    @Override
    public final void run() {
        CommuteSetupNotifier commuteSetupNotifier = this.owner;
        // In CommuteSetupPreferences, isDismissed is true only when the setup state is ready and
        // neither home nor work is set; every other case only logs NOT_DISMISSED here.
        if (!commuteSetupNotifier.aliasSettingProvider.get().isDismissed()) {
            CommuteSetupBundle loggingHelper = commuteSetupNotifier.loggingHelper;
            int status = NotificationStatus.NOT_DISMISSED;
            NotificationStatus.checkValid(status);
            ServiceRequestHolder requestHolder = loggingHelper.requestHolder;
            int number = NotificationStatus.getNumber(status);
            // Each status is converted to its number and counted once; a null metric means the
            // count is dropped without error.
            i_2 metric = ((ClearcutCounter) requestHolder.counters.getCounter(NotificationMetrics.COMMUTE_SETUP_STEPS)).metric;
            if (metric != null) {
                metric.a(number, 1L);
            }
            return;
        }
        NotificationPreferences preference = commuteSetupNotifier.notificationManagerProvider.get().getPreference(NotificationType.COMMUTE_SETUP);
        // A null preference is logged under the no-notification-type status, and nothing is
        // posted.
        if (preference == null) {
            CommuteSetupBundle loggingHelper = commuteSetupNotifier.loggingHelper;
            int status = NotificationStatus.DIRECTIONS_VENEER_NO_NOTIFICATION_TYPE;
            NotificationStatus.checkValid(status);
            ServiceRequestHolder requestHolder = loggingHelper.requestHolder;
            int number = NotificationStatus.getNumber(status);
            i_2 metric = ((ClearcutCounter) requestHolder.counters.getCounter(NotificationMetrics.COMMUTE_SETUP_STEPS)).metric;
            if (metric != null) {
                metric.a(number, 1L);
            }
        } else if (!preference.shouldShow()) {
            CommuteSetupBundle loggingHelper = commuteSetupNotifier.loggingHelper;
            int status = NotificationStatus.DIRECTIONS_VENEER_HAS_NOTIFICATION_DISABLED;
            NotificationStatus.checkValid(status);
            ServiceRequestHolder requestHolder = loggingHelper.requestHolder;
            int number = NotificationStatus.getNumber(status);
            i_2 metric = ((ClearcutCounter) requestHolder.counters.getCounter(NotificationMetrics.COMMUTE_SETUP_STEPS)).metric;
            if (metric != null) {
                metric.a(number, 1L);
            }
        } else {
            CommuteSetupBundle loggingHelper = commuteSetupNotifier.loggingHelper;
            int triggeredStatus = NotificationStatus.DIRECTIONS_VENEER_TRIGGERED_NOTIFICATION;
            NotificationStatus.checkValid(triggeredStatus);
            ServiceRequestHolder requestHolder = loggingHelper.requestHolder;
            int triggeredNumber = NotificationStatus.getNumber(triggeredStatus);
            i_2 triggeredMetric = ((ClearcutCounter) requestHolder.counters.getCounter(NotificationMetrics.COMMUTE_SETUP_STEPS)).metric;
            if (triggeredMetric != null) {
                triggeredMetric.a(triggeredNumber, 1L);
            }
            // The triggered count is logged before posting, so it is recorded even if posting
            // throws.
            commuteSetupNotifier.promoNotifier.onStepChanged(commuteSetupNotifier.appContext, Mode.DIRECTIONS_VENEER);
            // After posting, the navigator is reset and the suppressed status is logged, in that
            // order, before the controls are stopped.
            commuteSetupNotifier.setupStateProvider.get().reset();
            CommuteSetupBundle suppressedHelper = commuteSetupNotifier.loggingHelper;
            int suppressedStatus = NotificationStatus.DIRECTIONS_VENEER_SUPPRESSED_NOTIFICATION;
            NotificationStatus.checkValid(suppressedStatus);
            ServiceRequestHolder suppressedHolder = suppressedHelper.requestHolder;
            int suppressedNumber = NotificationStatus.getNumber(suppressedStatus);
            i_2 suppressedMetric = ((ClearcutCounter) suppressedHolder.counters.getCounter(NotificationMetrics.COMMUTE_SETUP_STEPS)).metric;
            if (suppressedMetric != null) {
                suppressedMetric.a(suppressedNumber, 1L);
            }
            commuteSetupNotifier.aliasSettingProvider.get().stop();
        }
    }
}
