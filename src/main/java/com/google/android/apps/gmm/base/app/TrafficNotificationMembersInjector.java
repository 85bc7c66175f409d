/*
 * Wires an AreaTrafficFragment in stages: first base fields such as the event logger, map
 * controller and executor, then activity-level helpers, then an AreaTrafficContentModel assembled
 * from app and parent component services, and finally the network, notification and settings
 * fields. Values from the parent component are null-checked right before use, so a
 * NullPointerException stops injection with everything earlier already assigned. Several services
 * are requested more than once rather than reused.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.features.base.FeatureFragment;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.shared.net.client.NetworkClient;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.traffic.notification.AreaTrafficFragment;
import com.google.android.apps.gmm.traffic.notification.AreaTrafficWarmUpNotifier;
import com.google.android.apps.gmm.traffic.notification.content.AreaTrafficContentModel;
import com.google.android.apps.gmm.util.ActivityHelper;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

final class TrafficNotificationMembersInjector implements AndroidInjector<AreaTrafficFragment> {

    private final ActivityComponentImpl component;

    TrafficNotificationMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(AreaTrafficFragment areaTrafficFragment) {

        AreaTrafficFragment aRelevant_WFragment2 = (AreaTrafficFragment) areaTrafficFragment;

        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aRelevant_WFragment2.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        aRelevant_WFragment2.mapController = com.google.common.base.Optional.of(mapController);

        Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aRelevant_WFragment2.backgroundExecutor = executor;
        // A new ActivityHelper is built from the component's activity on each injection.
        aRelevant_WFragment2.activityHelper = new ActivityHelper(this.component.activity);
        ((FeatureFragment) aRelevant_WFragment2).fragmentStackProvider = DoubleCheck.lazy(this.component.provideWFeatures());
        aRelevant_WFragment2.appServices = this.component.appServices();
        aRelevant_WFragment2.navigator = this.component.provideActivityStateModule();
        aRelevant_WFragment2.eligibility = this.component.appComponent.getTrafficNotificationManager();

        // provideTrafficNotificationHandler is called twice: this result goes to trafficStore, and
        // the next one goes to the content model as its notifier.
        aRelevant_WFragment2.trafficStore = this.component.appComponent.provideTrafficNotificationHandler();
        AreaTrafficWarmUpNotifier notifier = this.component.appComponent.provideTrafficNotificationHandler();
        // Here the parent component's getNetworkStateProvider returns Resources, and a null aborts
        // injection before the content model is built.
        Resources resources = this.component.appComponent.parentComponent.getNetworkStateProvider();
        if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        NotificationManager3 notificationReceiver = this.component.appComponent.provideNotificationReceiver();
        EventLogger contentEventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (contentEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // provideWFeatures is wrapped in a separate DoubleCheck.lazy for each of its three uses:
        // the fragment stack provider, this content model argument and the UI event bus provider.
        Lazy lazy = DoubleCheck.lazy(this.component.provideWFeatures());
        // The content model is built before the network client check below, so a null network
        // client leaves contentModel set.
        aRelevant_WFragment2.contentModel = new AreaTrafficContentModel(notifier, resources, notificationReceiver, contentEventLogger, lazy);

        NetworkClient networkClient = this.component.appComponent.parentComponent.getNetworkClient();
        if (networkClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aRelevant_WFragment2.networkClient = networkClient;
        // The notification receiver is fetched again for notificationManager instead of reusing
        // the one passed to the content model.
        aRelevant_WFragment2.notificationManager = this.component.appComponent.provideNotificationReceiver();
        PreferenceStore preferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aRelevant_WFragment2.settings = preferenceStore;
        aRelevant_WFragment2.uiEventBusProvider = DoubleCheck.lazy(this.component.provideWFeatures());

        // This is the third event logger lookup, stored as ueLogger after its own null check.
        EventLogger ueLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (ueLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aRelevant_WFragment2.ueLogger = ueLogger;
        // The view binder is the last field and, like the other activity component values, it is
        // not null-checked.
        aRelevant_WFragment2.viewFactory = this.component.getViewBinder();
    }
}
