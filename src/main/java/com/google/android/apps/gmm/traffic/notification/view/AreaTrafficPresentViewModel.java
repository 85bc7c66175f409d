/*
 * Backs the area traffic promo shown in a bubble popup, with the PRESENT body string, and is built
 * by hand with its resources, controller, bubble and shared state. Either button marks the shared
 * AreaTrafficNotificationState as acted on, closes the bubble's popup window and then enables or
 * disables AREA_TRAFFIC notifications. Dismissal does nothing here: it neither changes the setting
 * nor logs nor sets actionTaken. The logging getters return new params for a caller to log, and
 * text comes from fixed string resources.
 */
package com.google.android.apps.gmm.traffic.notification.view;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.traffic.notification.viewmodel.TrafficNotificationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class AreaTrafficPresentViewModel implements TrafficNotificationViewModel {
    private final BubblePopup bubble;
    private final NotificationController notificationController;
    private final Resources resources;
    /**
     * Shared with whoever created this view model; within this class only the two button handlers
     * write to it.
     */
    private final AreaTrafficNotificationState state;

    public AreaTrafficPresentViewModel(Resources resources, NotificationController notificationController, BubblePopup bubblePopup, AreaTrafficNotificationState areaTrafficNotificationState) {
        this.resources = resources;
        this.notificationController = notificationController;
        this.bubble = bubblePopup;
        this.state = areaTrafficNotificationState;
    }

    @Override
    public dk onPositiveClick() {
        // The flag is already true when dismiss() runs on the popup window, and the notification
        // setting changes only after the window is closed.
        this.state.actionTaken = true;
        this.bubble.popupWindow.dismiss();
        this.notificationController.setEnabled(NotificationType.AREA_TRAFFIC, true);
        return dk.a;
    }

    @Override
    public dk onNegativeClick() {
        this.state.actionTaken = true;
        this.bubble.popupWindow.dismiss();
        this.notificationController.setEnabled(NotificationType.AREA_TRAFFIC, false);
        return dk.a;
    }

    @Override
    public dk onDismiss() {
        // Leaves actionTaken false, so a dismissal stays distinguishable from a button press for
        // readers of the shared state.
        return dk.a;
    }

    @Override
    public CharSequence getTitle() {
        return this.resources.getString(R.string.AREA_TRAFFIC_NOTIFICATION_PROMO_TITLE);
    }

    @Override
    public CharSequence getBody() {
        return this.resources.getString(R.string.AREA_TRAFFIC_NOTIFICATION_PROMO_BODY_PRESENT);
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
    public Ue3LoggingParams getPositiveClickParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // Constants per getter: impression aq.h, positive aq.j, negative aq.k; the error log fires
        // only when the built params carry no clientLeafVe and both server fields pass bf.a.
        builder.clientLeafVe = aq.j;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Ue3LoggingParams getNegativeClickParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.k;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Ue3LoggingParams getImpressionParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.h;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public CharSequence getAccessibilityLabel() {
        // Title then body, each appended only if non-null and non-empty, with a pause flagged
        // after each appended part.
        AccessibleTextBuilder accessibleTextBuilder = new AccessibleTextBuilder(this.resources);
        CharSequence title = this.resources.getString(R.string.AREA_TRAFFIC_NOTIFICATION_PROMO_TITLE);
        if (title != null && title.length() != 0) {
            accessibleTextBuilder.append(title);
            accessibleTextBuilder.pauseBeforeNext = true;
        }
        CharSequence body = this.resources.getString(R.string.AREA_TRAFFIC_NOTIFICATION_PROMO_BODY_PRESENT);
        if (body != null && body.length() != 0) {
            accessibleTextBuilder.append(body);
            accessibleTextBuilder.pauseBeforeNext = true;
        }
        return accessibleTextBuilder.toString();
    }
}
