/*
 * Backs the area traffic promo whose body uses the FUTURE string, and is built by injection.
 * Positive click and dismissal both enable AREA_TRAFFIC notifications while a negative click
 * disables them, and all three go through applyOptIn, which advances the fragment stack, stores
 * the choice and reports the promo completed to the TrafficNotifier. Dismissal also logs its own
 * UE3 event here, while the impression and click params are only built and returned for a caller
 * to log. Text comes from fixed string resources, read on each call.
 */
package com.google.android.apps.gmm.traffic.notification.view;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.fragmentstack.api.FragmentStackCallbacks;
import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotifier;
import com.google.android.apps.gmm.traffic.notification.viewmodel.TrafficNotificationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class AreaTrafficFutureViewModel implements TrafficNotificationViewModel {
    /**
     * The fragment stack callbacks are taken from this provider each time applyOptIn runs, not at
     * construction.
     */
    private final dagger.b_2<FragmentStackCallbacks> activityProvider;
    private final NotificationController notificationController;
    private final EventLogger logger;
    private final Resources resources;
    private final TrafficNotifier stateManager;

    @f.b.a_2
    public AreaTrafficFutureViewModel(TrafficNotifier trafficNotifier, Resources resources, NotificationController notificationController, EventLogger eventLogger, dagger.b_2<FragmentStackCallbacks> activityProvider) {
        this.stateManager = trafficNotifier;
        this.resources = resources;
        this.notificationController = notificationController;
        this.logger = eventLogger;
        this.activityProvider = activityProvider;
    }

    @Override
    public dk onPositiveClick() {
        applyOptIn(true);
        return dk.a;
    }

    @Override
    public dk onNegativeClick() {
        applyOptIn(false);
        return dk.a;
    }

    @Override
    public dk onDismiss() {
        // Dismissing the promo counts as opting in: it enables notifications just as the positive
        // button does, and then also logs the dismiss event.
        applyOptIn(true);
        EventLogger eventLogger = this.logger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.m;
        Ue3LoggingParams params = builder.build();
        // The error is logged only when the built params have no clientLeafVe and both server
        // fields pass bf.a; the params are logged either way, so the check never stops the event.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(params);
        return dk.a;
    }

    /**
     * Steps run in this order for every outcome: show the next fragment, set AREA_TRAFFIC
     * notifications to the given value, then mark the promo completed, so each of the three
     * handlers ends the promo.
     */
    private void applyOptIn(boolean enabled) {
        this.activityProvider.a().showNext();
        this.notificationController.setEnabled(NotificationType.AREA_TRAFFIC, enabled);
        this.stateManager.onPromoCompleted();
    }

    @Override
    public CharSequence getTitle() {
        return this.resources.getString(R.string.AREA_TRAFFIC_NOTIFICATION_PROMO_TITLE);
    }

    @Override
    public CharSequence getBody() {
        return this.resources.getString(R.string.AREA_TRAFFIC_NOTIFICATION_PROMO_BODY_FUTURE);
    }

    @Override
    public CharSequence getPositiveButtonText() {
        return this.resources.getString(R.string.OK_BUTTON);
    }

    @Override
    public CharSequence getNegativeButtonText() {
        return this.resources.getString(R.string.AREA_TRAFFIC_NOTIFICATION_PROMO_DISABLE);
    }

    @Override
    public Ue3LoggingParams getImpressionParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // Each logging getter builds new params around its own constant: impression aq.l, dismiss
        // aq.m, positive aq.n, negative aq.o.
        builder.clientLeafVe = aq.l;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Ue3LoggingParams getPositiveClickParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.n;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Ue3LoggingParams getNegativeClickParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.o;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public CharSequence getAccessibilityLabel() {
        // Joins title and body with a pause flag set after each part that is non-null and
        // non-empty; if the body string were empty, the label would hold only the title.
        AccessibleTextBuilder accessibleTextBuilder = new AccessibleTextBuilder(this.resources);
        CharSequence title = this.resources.getString(R.string.AREA_TRAFFIC_NOTIFICATION_PROMO_TITLE);
        if (title != null && title.length() != 0) {
            accessibleTextBuilder.append(title);
            accessibleTextBuilder.pauseBeforeNext = true;
        }
        CharSequence body = this.resources.getString(R.string.AREA_TRAFFIC_NOTIFICATION_PROMO_BODY_FUTURE);
        if (body != null && body.length() != 0) {
            accessibleTextBuilder.append(body);
            accessibleTextBuilder.pauseBeforeNext = true;
        }
        return accessibleTextBuilder.toString();
    }
}
