/*
 * Shows the area traffic screen as a full-screen page with the action bar hidden. It binds the
 * injected AreaTrafficFutureViewModel into a container layout that wraps the hand-phone traffic
 * notification layout. getContentView either reuses a cached view for that layout or inflates one,
 * then binds the model. Pressing back re-enables AREA_TRAFFIC notifications, resets trafficStore
 * and logs an AREA_TRAFFIC_BACK event before handing the press to the base fragment.
 */
package com.google.android.apps.gmm.traffic.notification;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.fragmentstack.api.FragmentStackCallbacks;
import com.google.android.apps.gmm.fragmentstack.ui.BaseFragmentWithProgress;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotifier;
import com.google.android.apps.gmm.traffic.notification.layout.HandPhoneTrafficNotificationLayout;
import com.google.android.apps.gmm.traffic.notification.layout.TrafficNotificationContainerLayout;
import com.google.android.apps.gmm.traffic.notification.view.AreaTrafficFutureViewModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import dagger.Lazy;
import javax.inject.Inject;

public class AreaTrafficFragment extends BaseFragmentWithProgress {
    @Inject
    public AreaTrafficFutureViewModel contentModel;
    @Inject
    public TrafficNotificationManager eligibility;
    @Inject
    public AccountManager2 navigator;
    @Inject
    public ServerParameters netConfig;
    @Inject
    public NotificationManager3 notificationManager;
    @Inject
    public PreferenceStore settings;
    @Inject
    public TrafficNotifier trafficStore;
    @Inject
    public EventLogger ueLogger;
    @Inject
    public Binder2 viewFactory;
    @Inject
    public Lazy<FragmentStackCallbacks> fragmentStackCallbacks;

    @Override
    protected final View getContentView() {
        Binder2 binder2 = this.viewFactory;
        TrafficNotificationContainerLayout layout = new TrafficNotificationContainerLayout(new HandPhoneTrafficNotificationLayout());
        // Reuse a cached view for this layout if one exists, otherwise inflate a new one.
        ViewModelHolder holder = binder2.viewCache.take(layout);
        if (holder != null) {
            // A view taken from the cache may still hang under an earlier parent, so it is
            // detached before being bound and returned as this fragment's content.
            binder2.viewRecycler.detach(null, holder.properties.view, true);
        }
        if (holder == null) {
            ViewProperties properties = binder2.viewInflater.inflate(layout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            // The fresh properties are linked to their holder here; this branch runs only when the
            // cache had nothing for the layout.
            properties.setHolder(holder);
        }
        // Binding happens on both paths, so a reused view always shows this fragment's
        // contentModel rather than whatever it held before.
        holder.bindViewModel(this.contentModel);
        return holder.properties.view;
    }

    @Override
    protected final boolean shouldHideActionBar() {
        return true;
    }

    @Override
    public final boolean onBackPressed() {
        // Leaving the screen by back turns AREA_TRAFFIC notifications on and clears trafficStore
        // before the event is logged and the press is passed up.
        this.notificationManager.setEnabled(NotificationType.AREA_TRAFFIC, true);
        this.trafficStore.reset();
        EventLogger logger = this.ueLogger;
        EventCode eventCode = EventCode.AREA_TRAFFIC_BACK;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = paramsBuilder.build();
        // The warning fires only when the params carry none of serverEi, serverVed and
        // clientLeafVe; the params are logged either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
        // The base fragment's answer is returned unchanged, after the side effects above have run.
        return super.onBackPressed();
    }
}
