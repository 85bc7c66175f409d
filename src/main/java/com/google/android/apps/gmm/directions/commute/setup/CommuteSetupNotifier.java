/*
 * Starts the directions veneer promo check when commute setup signals done. It logs a started
 * status in COMMUTE_SETUP_STEPS, then logs and returns early if the setup controls report running
 * or the COMMUTE_SETUP notification type is disabled. Otherwise it attaches a
 * CommuteSetupLogRunnable to the setup state's result future on the injected executor. Its public
 * fields are shared with that runnable, which reads them later to finish the decision and post the
 * promo.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.directions.commute.setup.api.SetupCallback;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupControls;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupNavigator;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupState;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupStepListener;
import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupBundle;
import com.google.android.apps.gmm.directions.commute.setup.model.NotificationStatus;
import com.google.android.apps.gmm.directions.commute.setup.model.ServiceRequestHolder;
import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.gms.clearcut.i_2;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class CommuteSetupNotifier implements SetupCallback {
    public final Context appContext;
    /**
     * These fields are public so CommuteSetupLogRunnable can read them; each Lazy is resolved only
     * on its first get().
     */
    public final Lazy<SetupControls> aliasSettingProvider;
    private final Executor executor;
    public final CommuteSetupBundle loggingHelper;
    public final Lazy<NotificationController> notificationManagerProvider;
    public final SetupStepListener promoNotifier;
    public final Lazy<SetupNavigator> setupStateProvider;
    private final Lazy<SetupState> commuteSetupProvider;

    @Inject
    public CommuteSetupNotifier(Application application, Executor executor, Lazy<SetupState> lazy, Lazy<SetupControls> lazy2, Lazy<NotificationController> lazy3, CommuteSetupBundle commuteSetupBundle, SetupStepListener setupStepListener, Lazy<SetupNavigator> lazy4) {
        this.appContext = application;
        this.executor = executor;
        this.commuteSetupProvider = lazy;
        this.aliasSettingProvider = lazy2;
        this.notificationManagerProvider = lazy3;
        this.loggingHelper = commuteSetupBundle;
        this.promoNotifier = setupStepListener;
        this.setupStateProvider = lazy4;
    }

    @Override
    public final void onDone() {
        // The started status is counted on every call, before any branch is taken.
        CommuteSetupBundle loggingHelper = this.loggingHelper;
        int startedStatus = NotificationStatus.DIRECTIONS_VENEER_STARTED_TRIGGERING_PROCESS;
        NotificationStatus.checkValid(startedStatus);
        ServiceRequestHolder requestHolder = loggingHelper.requestHolder;
        int startedNumber = NotificationStatus.getNumber(startedStatus);
        i_2 startedMetric = ((ClearcutCounter) requestHolder.counters.getCounter(NotificationMetrics.COMMUTE_SETUP_STEPS)).metric;
        if (startedMetric != null) {
            startedMetric.a(startedNumber, 1L);
        }
        // While the controls report running, the call is recorded under the disabled-in-system
        // status and ends without scheduling anything.
        if (this.aliasSettingProvider.get().isRunning()) {
            CommuteSetupBundle disabledHelper = this.loggingHelper;
            int disabledStatus = NotificationStatus.DIRECTIONS_VENEER_HAS_NOTIFICATION_DISABLED_IN_SYSTEM;
            NotificationStatus.checkValid(disabledStatus);
            ServiceRequestHolder disabledHolder = disabledHelper.requestHolder;
            int disabledNumber = NotificationStatus.getNumber(disabledStatus);
            i_2 disabledMetric = ((ClearcutCounter) disabledHolder.counters.getCounter(NotificationMetrics.COMMUTE_SETUP_STEPS)).metric;
            if (disabledMetric != null) {
                disabledMetric.a(disabledNumber, 1L);
            }
        } else if (!this.notificationManagerProvider.get().isNotificationEnabled(NotificationType.COMMUTE_SETUP)) {
            CommuteSetupBundle typeHelper = this.loggingHelper;
            int typeStatus = NotificationStatus.DIRECTIONS_VENEER_NOTIFICATION_TYPE_DISABLED;
            NotificationStatus.checkValid(typeStatus);
            ServiceRequestHolder typeHolder = typeHelper.requestHolder;
            int typeNumber = NotificationStatus.getNumber(typeStatus);
            i_2 typeMetric = ((ClearcutCounter) typeHolder.counters.getCounter(NotificationMetrics.COMMUTE_SETUP_STEPS)).metric;
            if (typeMetric != null) {
                typeMetric.a(typeNumber, 1L);
            }
        } else {
            // The runnable fires when the result future completes, on the injected executor; if
            // the future is already done, the listener is dispatched to that executor at once.
            this.commuteSetupProvider.get().getResult().addListener(new CommuteSetupLogRunnable(this), this.executor);
        }
    }
}
