/*
 * Backs a commute warm-up banner whose notification type, strings and logging constants are all
 * supplied at construction, so one class serves both the traffic and the transit warm-up. The two
 * static methods pass fixed sets of values for TRAFFIC_TO_PLACE and TRANSIT_TO_PLACE through
 * WarmUpViewModelFactory. Each click or dismissal becomes a WarmUpActions code handled by
 * onWarmUpAction, which updates the setting for opt-in or opt-out and then tells the optional
 * listener. Controller, helper and logger are fetched from their providers at the moment of use.
 */
package com.google.android.apps.gmm.traffic.notification.view;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.gmm.traffic.notification.viewmodel.TrafficNotificationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class TrafficToPlaceViewModel implements TrafficNotificationViewModel {
    /**
     * Holds the dismissVe constructor argument; onDismiss logs it.
     */
    private final aq clickParams;
    private final aq impressionParams;
    /**
     * May be null; onWarmUpAction checks it before calling it.
     */
    @f.a.a_2
    private final WarmUpActionListener listener;
    private final dagger.b_2<EventLogger> loggerProvider;
    private final dagger.b_2<NotificationController> notificationControllerProvider;
    private final aq negativeClickParams;
    private final aq positiveClickParams;
    private final Resources resources;
    private final NotificationType notificationType;
    private final int titleResId;
    private final int bodyResId;
    private final int positiveButtonResId;
    private final int negativeButtonResId;
    private final dagger.b_2<TrafficNotificationHelper> warmUpManagerProvider;

    public static TrafficToPlaceViewModel createTrafficToPlaceWarmUp(WarmUpViewModelFactory warmUpViewModelFactory, WarmUpActionListener warmUpActionListener) {
        // Traffic warm-up: dismiss aq.agG, impression aq.agD, positive aq.agH, negative aq.agF;
        // the title uses the inferred-destination string while the subtitle and buttons use
        // home-only strings.
        return warmUpViewModelFactory.create(NotificationType.TRAFFIC_TO_PLACE, aq.agG, aq.agD, aq.agH, aq.agF, R.string.INFERRED_COMMUTE_DESTINATION_NOTIFICATION_TRAFFIC_WARMUP_BANNER_TITLE, R.string.HOME_ONLY_COMMUTE_NOTIFICATION_TRAFFIC_WARMUP_BANNER_SUBTITLE, R.string.HOME_ONLY_COMMUTE_NOTIFICATION_OPT_IN_BUTTON, R.string.HOME_ONLY_COMMUTE_NOTIFICATION_OPT_OUT_BUTTON, warmUpActionListener);
    }

    public static TrafficToPlaceViewModel createTransitToPlaceWarmUp(WarmUpViewModelFactory warmUpViewModelFactory, WarmUpActionListener warmUpActionListener) {
        // Transit warm-up: dismiss aq.aiy, impression aq.aiw, positive aq.aiz, negative aq.aix.
        // Unlike the traffic type, opting in or out here does not call onOptInChanged.
        return warmUpViewModelFactory.create(NotificationType.TRANSIT_TO_PLACE, aq.aiy, aq.aiw, aq.aiz, aq.aix, R.string.HOME_ONLY_COMMUTE_NOTIFICATION_TRANSIT_WARMUP_BANNER_TITLE, R.string.HOME_ONLY_COMMUTE_NOTIFICATION_TRANSIT_WARMUP_BANNER_SUBTITLE, R.string.HOME_ONLY_COMMUTE_NOTIFICATION_OPT_IN_BUTTON, R.string.HOME_ONLY_COMMUTE_NOTIFICATION_OPT_OUT_BUTTON, warmUpActionListener);
    }

    public TrafficToPlaceViewModel(Resources resources, dagger.b_2<NotificationController> notificationControllerProvider, dagger.b_2<TrafficNotificationHelper> warmUpManagerProvider, dagger.b_2<EventLogger> loggerProvider, NotificationType notificationType, aq dismissVe, aq impressionVe, aq positiveClickVe, aq negativeClickVe, int titleResId, int bodyResId, int positiveButtonResId, int negativeButtonResId, @f.a.a_2 WarmUpActionListener warmUpActionListener) {
        this.resources = resources;
        this.notificationControllerProvider = notificationControllerProvider;
        this.warmUpManagerProvider = warmUpManagerProvider;
        this.loggerProvider = loggerProvider;
        this.notificationType = notificationType;
        this.clickParams = dismissVe;
        this.impressionParams = impressionVe;
        this.positiveClickParams = positiveClickVe;
        this.negativeClickParams = negativeClickVe;
        this.titleResId = titleResId;
        this.bodyResId = bodyResId;
        this.positiveButtonResId = positiveButtonResId;
        this.negativeButtonResId = negativeButtonResId;
        this.listener = warmUpActionListener;
    }

    @Override
    public dk onPositiveClick() {
        onWarmUpAction(WarmUpActions.ACTION_OPT_IN);
        return dk.a;
    }

    @Override
    public dk onNegativeClick() {
        onWarmUpAction(WarmUpActions.ACTION_OPT_OUT);
        return dk.a;
    }

    @Override
    public dk onDismiss() {
        // The action is handled before the dismiss event is logged; if the listener throws,
        // nothing is logged.
        onWarmUpAction(WarmUpActions.ACTION_DISMISS);
        EventLogger eventLogger = this.loggerProvider.a();
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = this.clickParams;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(params);
        return dk.a;
    }

    @Override
    public Ue3LoggingParams getImpressionParams() {
        // Each getter wraps its stored constant in new params; the error log fires only when the
        // built params carry no clientLeafVe and both server fields pass bf.a, and the params are
        // returned either way.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = this.impressionParams;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Ue3LoggingParams getPositiveClickParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = this.positiveClickParams;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Ue3LoggingParams getNegativeClickParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = this.negativeClickParams;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public CharSequence getAccessibilityLabel() {
        // Title then body, each appended only if non-null and non-empty, with a pause flagged
        // after each; the same resource ids back getTitle and getBody.
        AccessibleTextBuilder accessibleTextBuilder = new AccessibleTextBuilder(this.resources);
        CharSequence title = this.resources.getString(this.titleResId);
        if (title != null && title.length() != 0) {
            accessibleTextBuilder.append(title);
            accessibleTextBuilder.pauseBeforeNext = true;
        }
        CharSequence body = this.resources.getString(this.bodyResId);
        if (body != null && body.length() != 0) {
            accessibleTextBuilder.append(body);
            accessibleTextBuilder.pauseBeforeNext = true;
        }
        return accessibleTextBuilder.toString();
    }

    @Override
    public CharSequence getNegativeButtonText() {
        return this.resources.getString(this.negativeButtonResId);
    }

    @Override
    public CharSequence getBody() {
        return this.resources.getString(this.bodyResId);
    }

    @Override
    public CharSequence getPositiveButtonText() {
        return this.resources.getString(this.positiveButtonResId);
    }

    @Override
    public CharSequence getTitle() {
        return this.resources.getString(this.titleResId);
    }

    /**
     * Dismiss leaves settings alone; opt-in enables and opt-out disables notificationType.
     * Example: ACTION_OPT_OUT (2) on TRANSIT_TO_PLACE calls setEnabled(TRANSIT_TO_PLACE, false),
     * skips onOptInChanged since that runs only for TRAFFIC_TO_PLACE, then passes 2 to the
     * listener if there is one. The listener hears every action, dismissal included.
     */
    private void onWarmUpAction(int action) {
        if (action != WarmUpActions.ACTION_DISMISS) {
            // The setting is written before onOptInChanged runs on the helper.
            this.notificationControllerProvider.a().setEnabled(this.notificationType, action == WarmUpActions.ACTION_OPT_IN);
            if (this.notificationType == NotificationType.TRAFFIC_TO_PLACE) {
                this.warmUpManagerProvider.a().onOptInChanged();
            }
        }
        WarmUpActionListener warmUpActionListener = this.listener;
        if (warmUpActionListener != null) {
            warmUpActionListener.onAction(action);
        }
    }
}
