/*
 * Shows the traffic-to-place promo as a full-screen page with the action bar hidden, building a
 * new TrafficToPlacePromoNotification from the injected resources and lazy services each time the
 * content view is requested. The view comes from the binder's cache for the container layout when
 * available, otherwise from a fresh inflation. Back clears the places held by
 * TrafficNotificationHelper, logs TRAFFIC_TO_PLACE_BACK and then defers to the base fragment.
 */
package com.google.android.apps.gmm.traffic.notification;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.fragmentstack.api.FragmentStackCallbacks;
import com.google.android.apps.gmm.fragmentstack.ui.BaseFragmentWithProgress;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.gmm.traffic.notification.layout.HandPhoneTrafficNotificationLayout;
import com.google.android.apps.gmm.traffic.notification.layout.TrafficNotificationContainerLayout;
import com.google.android.apps.gmm.traffic.notification.view.TrafficToPlacePromoNotification;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import dagger.Lazy;
import javax.inject.Inject;

public class TrafficNotificationFragment extends BaseFragmentWithProgress {
    @Inject
    public Lazy<NotificationManager3> notificationManager;
    @Inject
    public Lazy<FragmentStackCallbacks> fragmentStackCallbacks;
    @Inject
    public Resources resources;
    @Inject
    public Binder2 viewFactory;
    @Inject
    public Lazy<TrafficNotificationHelper> trafficNotificationHelper;
    @Inject
    public Lazy<EventLogger> eventLogger;

    @Override
    protected final boolean shouldHideActionBar() {
        return true;
    }

    @Override
    protected final View getContentView() {
        // The lazies are passed through unresolved; resolving them is left to the model.
        TrafficToPlacePromoNotification viewModel = new TrafficToPlacePromoNotification(this.resources, this.notificationManager, this.fragmentStackCallbacks, this.trafficNotificationHelper, this.eventLogger);
        Binder2 binder2 = this.viewFactory;
        TrafficNotificationContainerLayout layout = new TrafficNotificationContainerLayout(new HandPhoneTrafficNotificationLayout());
        // Reuse a cached view for this layout if one exists, otherwise inflate a new one.
        ViewModelHolder holder = binder2.viewCache.take(layout);
        if (holder != null) {
            // A cached view is detached from its earlier parent before it is rebound here.
            binder2.viewRecycler.detach(null, holder.properties.view, true);
        }
        if (holder == null) {
            ViewProperties properties = binder2.viewInflater.inflate(layout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            // Only on a cache miss are the inflated properties linked to a new holder.
            properties.setHolder(holder);
        }
        // Binding runs on both paths, so the returned view always reflects this call's new model.
        holder.bindViewModel(viewModel);
        return holder.properties.view;
    }

    @Override
    public final boolean onBackPressed() {
        // Resolving the helper here may be its first use; places are cleared before the event is
        // logged and the press passes up.
        this.trafficNotificationHelper.get().clearPlaces();
        EventLogger logger = this.eventLogger.get();
        EventCode eventCode = EventCode.TRAFFIC_TO_PLACE_BACK;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = paramsBuilder.build();
        // Warns only when none of serverEi, serverVed and clientLeafVe is set; logging proceeds
        // regardless.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
        return super.onBackPressed();
    }
}
