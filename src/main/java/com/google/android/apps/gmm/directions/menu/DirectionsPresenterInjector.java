/*
 * Fills the injectable fields of a DirectionsPageModel from a fixed set of providers. The
 * constructor keeps one provider per dependency. a(Object) casts its argument to
 * DirectionsPageModel and assigns each field from its provider in turn. It must run before the
 * menu code reads fields such as ueLogger, fragmentHost, mapHost or userPreferences. Several
 * providers are stored under names unrelated to the model field they fill, so the mapping inside
 * a() is the one to follow.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.ads.api.AdsConfig;
import com.google.android.apps.gmm.directions.controllers.DirectionsPageSettings;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.loader.RouteLoader;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.events.api.NavigationEvent;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.shared.device.PreferenceStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;

import java.util.concurrent.Executor;

public final class DirectionsPresenterInjector implements dagger.c_2 {
    private final f.b.b_2<EventLogger> eventLogger;
    private final f.b.b_2<ServerParameters> networkConfig;
    private final f.b.b_2<Clock> clock;
    private final f.b.b_2<DistanceFormatter> utilTracker;
    private final f.b.b_2<ActivityDependencies> locationSharingManager;
    private final f.b.b_2<RouteSharer> sharingManager;
    private final f.b.b_2<NavigationUiController> navigationUiController;
    private final f.b.b_2<LayerPanel> layersManager;
    private final f.b.b_2<ActionPopupMenuFactory> supportFragmentHost;
    private final f.b.b_2<Optional<NavigationEvent>> optionalAnalytics;
    private final f.b.b_2<DirectionsFactory2> dataProvider;
    private final f.b.b_2<RequestParamsFactory> directionsPageCodec;
    private final f.b.b_2<DirectionsPageSettings> directionsPageSettings;
    private final f.b.b_2<DirectionsHistoryStore> routeStateProvider;
    private final f.b.b_2<BaseFragmentActivity> fragmentManagerProvider;
    private final f.b.b_2<AccountManager2> loginManager;
    private final f.b.b_2<PreferenceStore> networkStatus;
    private final f.b.b_2<AdsConfig> adsTracker;
    private final f.b.b_2<LicensePlateRestrictions> licensePlateRestrictions;
    private final f.b.b_2<RouteLoader> routeSettings;
    private final f.b.b_2<Executor> executor;
    private final f.b.b_2<com.google.common.util.a.cg> listeningExecutor;

    /**
     * The constructor only stores the arguments, each in the field of the same name. a() is the
     * only place that calls a() on them.
     */
    public DirectionsPresenterInjector(
            f.b.b_2<EventLogger> eventLogger,
            f.b.b_2<ServerParameters> networkConfig,
            f.b.b_2<Clock> clock,
            f.b.b_2<DistanceFormatter> utilTracker,
            f.b.b_2<ActivityDependencies> locationSharingManager,
            f.b.b_2<RouteSharer> sharingManager,
            f.b.b_2<NavigationUiController> navigationUiController,
            f.b.b_2<LayerPanel> layersManager,
            f.b.b_2<ActionPopupMenuFactory> supportFragmentHost,
            f.b.b_2<Optional<NavigationEvent>> optionalAnalytics,
            f.b.b_2<DirectionsFactory2> dataProvider,
            f.b.b_2<RequestParamsFactory> directionsPageCodec,
            f.b.b_2<DirectionsPageSettings> directionsPageSettings,
            f.b.b_2<DirectionsHistoryStore> routeStateProvider,
            f.b.b_2<BaseFragmentActivity> fragmentManagerProvider,
            f.b.b_2<AccountManager2> loginManager,
            f.b.b_2<PreferenceStore> networkStatus,
            f.b.b_2<AdsConfig> adsTracker,
            f.b.b_2<LicensePlateRestrictions> licensePlateRestrictions,
            f.b.b_2<RouteLoader> routeSettings,
            f.b.b_2<Executor> executor,
            f.b.b_2<com.google.common.util.a.cg> listeningExecutor) {
        this.eventLogger = eventLogger;
        this.networkConfig = networkConfig;
        this.clock = clock;
        this.utilTracker = utilTracker;
        this.locationSharingManager = locationSharingManager;
        this.sharingManager = sharingManager;
        this.navigationUiController = navigationUiController;
        this.layersManager = layersManager;
        this.supportFragmentHost = supportFragmentHost;
        this.optionalAnalytics = optionalAnalytics;
        this.dataProvider = dataProvider;
        this.directionsPageCodec = directionsPageCodec;
        this.directionsPageSettings = directionsPageSettings;
        this.routeStateProvider = routeStateProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.loginManager = loginManager;
        this.networkStatus = networkStatus;
        this.adsTracker = adsTracker;
        this.licensePlateRestrictions = licensePlateRestrictions;
        this.routeSettings = routeSettings;
        this.executor = executor;
        this.listeningExecutor = listeningExecutor;
    }

    /**
     * Each call reads every provider again, once per field, and overwrites whatever the model held
     * before.
     */
    @Override
    public final void a(Object object) {
        // Any object that is not a DirectionsPageModel makes this cast throw ClassCastException.
        DirectionsPageModel model = (DirectionsPageModel) object;
        model.ueLogger = eventLogger.a();
        model.networkManager = networkConfig.a();
        model.clock = clock.a();
        // The DistanceFormatter from utilTracker lands in the model field named threadPool, which
        // the menu presenter passes on to DirectionsMenuBuilder.
        model.threadPool = utilTracker.a();
        // Only this dependency goes through dagger.internal.a_2.a instead of its provider's own
        // a(). The result becomes locationSharingProvider.
        model.locationSharingProvider = dagger.internal.a_2.a(locationSharingManager);
        model.shareHelper = sharingManager.a();
        model.navigationController = this.navigationUiController.a();
        model.layerManager = layersManager.a();
        // mapHost receives the ActionPopupMenuFactory; the menu presenter calls its create method
        // to build each popup.
        model.mapHost = supportFragmentHost.a();
        model.optionalEventSink = optionalAnalytics.a();
        model.directionsFactory = dataProvider.a();
        // The RequestParamsFactory from directionsPageCodec is stored as directionsEventLogger,
        // which the stop and location listeners read.
        model.directionsEventLogger = directionsPageCodec.a();
        // routeOptions gets the DirectionsPageSettings whose context and createShortcut the
        // presenter and ShareDirectionsClickListener use.
        model.routeOptions = directionsPageSettings.a();
        // routeEditHelper gets the DirectionsHistoryStore whose options decide whether the
        // shortcut item is offered.
        model.routeEditHelper = routeStateProvider.a();
        model.fragmentHost = fragmentManagerProvider.a();
        model.loginManager = loginManager.a();
        // userPreferences is the PreferenceStore the presenter checks for offline mode and network
        // state before offering parking.
        model.userPreferences = networkStatus.a();
        // elementLogger holds the AdsConfig whose taxi parameters gate the connected-accounts
        // item.
        model.elementLogger = adsTracker.a();
        model.licensePlateChecker = licensePlateRestrictions.a();
        // directionsDelegate gets the RouteLoader, which the presenter passes to
        // DirectionsMenuBuilder.
        model.directionsDelegate = routeSettings.a();
        model.executor = executor.a();
        model.backgroundExecutor = listeningExecutor.a();
    }
}
