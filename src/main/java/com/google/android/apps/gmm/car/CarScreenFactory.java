/*
 * Assembles the car UI's screens, cards and navigation controllers. The constructor null-checks
 * and stores a large set of injected services, and each factory method combines those services
 * with its call arguments to construct a new presenter or controller. Many products receive this
 * factory itself, so they hold a reference back to it. The constructor builds a few objects once
 * and shares them with every product that takes them: a readiness checker, a directions request
 * builder, a guided-nav launcher and a memoized search-controller supplier. Several methods throw
 * IllegalStateException until the guidance future is done, and two of them throw unless car mode
 * is enabled.
 */
package com.google.android.apps.gmm.car;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.car.alphajump.AlphaJumpController2;
import com.google.android.apps.gmm.car.alphajump.api.AlphaJumpListener;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.arrival.ArrivalPresenter;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.CarContextHolder;
import com.google.android.apps.gmm.car.base.CarState;
import com.google.android.apps.gmm.car.base.InterceptorChain;
import com.google.android.apps.gmm.car.base.PanelAnimator;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.base.api.CarEventSource;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.base.api.DetailsMode;
import com.google.android.apps.gmm.car.base.api.KeyInterceptable;
import com.google.android.apps.gmm.car.components.api.ComponentRegistry;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.destinations.AutoPlacesAdapter;
import com.google.android.apps.gmm.car.destinations.CarPlacesManager;
import com.google.android.apps.gmm.car.destinations.DestinationsScreen;
import com.google.android.apps.gmm.car.destinations.PersonalPlacesPage;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.destinations.impl.PersonalCategory;
import com.google.android.apps.gmm.car.destinations.impl.RowActionListener;
import com.google.android.apps.gmm.car.directions.CarRouteRequest;
import com.google.android.apps.gmm.car.directions.DirectionsContext;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.mapinteraction.CarMapInteraction;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapInteractionController;
import com.google.android.apps.gmm.car.navigation.NavComponentFactory;
import com.google.android.apps.gmm.car.navigation.hud.GuidedNavAlternatesController;
import com.google.android.apps.gmm.car.navigation.freenav.FreeNavController;
import com.google.android.apps.gmm.car.navigation.freenav.FreeNavViewFactory;
import com.google.android.apps.gmm.car.navigation.freenav.mode.ModeHolder;
import com.google.android.apps.gmm.car.navigation.freenav.prompt.FreeNavPromptPresenter;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.navigation.guidednav.CarGuidedNavController;
import com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavCallbacks;
import com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavLauncher;
import com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavScreenController;
import com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavViewFactory;
import com.google.android.apps.gmm.car.navigation.guidednav.Refreshable;
import com.google.android.apps.gmm.car.navigation.guidednav.sharing.CarReadinessChecker;
import com.google.android.apps.gmm.car.navigation.guidednav.sharing.ShareSessionCache;
import com.google.android.apps.gmm.car.navigation.guidednav.cards.CardContext;
import com.google.android.apps.gmm.car.navigation.guidednav.destinationinfo.DestinationInfoController;
import com.google.android.apps.gmm.car.navigation.guidednav.destinationlist.DestinationListListener;
import com.google.android.apps.gmm.car.navigation.guidednav.destinationlist.DestinationListPresenter;
import com.google.android.apps.gmm.car.navigation.guidednav.exit.ExitController;
import com.google.android.apps.gmm.car.navigation.guidednav.menu.GuidedNavMenuCard;
import com.google.android.apps.gmm.car.navigation.guidednav.menu.MenuCallback;
import com.google.android.apps.gmm.car.navigation.guidednav.mutemenu.MuteMenuActions;
import com.google.android.apps.gmm.car.navigation.guidednav.mutemenu.MuteMenuController;
import com.google.android.apps.gmm.car.navigation.guidednav.roadblocks.RoadblockPresenter;
import com.google.android.apps.gmm.car.navigation.guidednav.routeoptions.RouteOptionsController;
import com.google.android.apps.gmm.car.navigation.guidednav.routeselect.GuidedNavRouteSelectPresenter;
import com.google.android.apps.gmm.car.navigation.guidednav.routeselect.RouteSelectCallback;
import com.google.android.apps.gmm.car.navigation.prompt.OnboardingPromptRegistry;
import com.google.android.apps.gmm.car.navigation.search.CarSearchPresenter;
import com.google.android.apps.gmm.car.navigation.search.CarSearchResultsController;
import com.google.android.apps.gmm.car.navigation.search.CarSearchSession;
import com.google.android.apps.gmm.car.navigation.search.SearchControllerFactory;
import com.google.android.apps.gmm.car.navigation.search.SearchNavigationCallbacks;
import com.google.android.apps.gmm.car.navigation.search.SearchResultsPresenter;
import com.google.android.apps.gmm.car.navigation.search.SearchResultsScreen;
import com.google.android.apps.gmm.car.navigation.search.SearchScreenFactory;
import com.google.android.apps.gmm.car.navigation.search.api.NavSearchCallback;
import com.google.android.apps.gmm.car.navigation.search.api.RouteSearchCallback;
import com.google.android.apps.gmm.car.navigation.api.StateListener;
import com.google.android.apps.gmm.car.placedetails.PlaceDetailsPresenter;
import com.google.android.apps.gmm.car.refinements.RefinementsController;
import com.google.android.apps.gmm.car.refinements.api.RefinementListener;
import com.google.android.apps.gmm.car.routeoptions.CarRouteOptionsController;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsApplier;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsObservable;
import com.google.android.apps.gmm.car.routeselect.RouteOverviewPresenter;
import com.google.android.apps.gmm.car.routeselect.RouteSelectPresenter;
import com.google.android.apps.gmm.car.routeselect.RouteSelectViewFactory;
import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;
import com.google.android.apps.gmm.car.routeselect.api.SelectionCallbacks;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.car.search.CarSearchController;
import com.google.android.apps.gmm.car.search.CarSearchUiHook;
import com.google.android.apps.gmm.car.settings2.SettingsDrawerController;
import com.google.android.apps.gmm.car.prefetch.StartPagePrefetcher;
import com.google.android.apps.gmm.car.stopover.StopoverController;
import com.google.android.apps.gmm.car.toast.ToastHost;
import com.google.android.apps.gmm.car.trafficincident.TrafficIncidentController;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSource;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSpec;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewTransitioner;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.locationsharing.model.LocationLog;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.features.EntityFeature;
import com.google.android.apps.gmm.map.internal.render.MapStyleParams;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.style.AdBadgeColors;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mylocation.controller.api.MyLocationController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.pulse.listeners.NavigationListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.GuidanceState;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.navstate.api.NavigationStateSource;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.offline.download.ManagerFactory;
import com.google.android.apps.gmm.offline.fetch.api.OfflineFetcher;
import com.google.android.apps.gmm.offline.manager.OfflineHelper;
import com.google.android.apps.gmm.offline.manager.OfflineManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.api.PlaceSaveController;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.search.categories.SearchResultsUtil;
import com.google.android.apps.gmm.search.navigation.GuidedNavSearchController;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.RequestSender;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePlaceDetailsRpc;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec;
import com.google.android.apps.gmm.shared.resources.ResourceCache;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.storage.PersistentStore;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.shared.util.UiHandler;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.time.Clock;
import com.google.clientparams.proto.messages.AdBadgeStyle;
import com.google.au.proto.Threshold;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.PathRequest;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import dagger.Lazy;

import java.util.Calendar;
import java.util.concurrent.Future;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Implements eight factory and callback interfaces in a single object, so one instance holds every
 * shared dependency and can be passed as `this` wherever a constructor takes this factory. All
 * fields are final and are written only by the constructor, so every product built by one instance
 * sees the same services. Some fields are public rather than private; nothing in this class reads
 * them differently from the private ones.
 */
final class CarScreenFactory implements CarUiFactory, FreeNavViewFactory, NavComponentFactory, GuidedNavViewFactory,
        GuidedNavCallbacks, SearchControllerFactory, SearchScreenFactory, RouteSelectViewFactory {
    private final ConnectivityChecker connectivityChecker;
    /**
     * Typed as plain Object and never dereferenced here. It is passed unchanged to the
     * map-interaction, place-details, route-select, traffic-incident, free-nav and
     * guided-nav-screen products.
     */
    private final Object owner;
    public final EventBus eventBus;
    private final DirectionsHistoryStore directionsHistoryStore;
    public final Clock clock;
    private final UiHandler uiHandler;
    public final PersistentStore persistentStore;
    public final PreferenceStore preferences;
    public final EventLogger eventLogger;
    private final DistanceFormatter distanceFormatter;
    public final AccountManager2 accountManager;
    public final Lazy<LocationProvider> locationProvider;
    public final Lazy<HotelStore> hotelStore;
    private final Application application;
    private final ExecutorProvider executorProvider;
    /**
     * Kept in this order with backgroundExecutor. The guided-nav controller, the free-nav
     * controller and the roadblock card receive both, with executor first. The stopover and
     * guided-nav-screen controllers receive only this one.
     */
    private final cg executor;
    private final cg backgroundExecutor;
    private final ServerParameters serverParams;
    private final ClockProvider clockProvider;
    public final AnalyticsLogger clearcutLogger;
    private final Lazy<ResourceStore> resourceStoreProvider;
    private final AlertMuteController alertMuteController;
    private final Lazy<VoiceRecognizer> voiceRecognizerProvider;
    /**
     * May be null. It is stored without a check and forwarded unchanged to
     * GuidedNavScreenController, which then receives null whenever the injector supplies none.
     */
    @Nullable
    private final GuidedNavSearchController guidedNavSearchController;
    private final SearchHelper searchHelper;
    private final CarNotifier carNotifier;
    private final Lazy<ActionInfo> actionInfoProvider;
    private final Lazy<OverlayManager> overlayManagerProvider;
    private final Lazy<AlertManager> alertManagerProvider;
    private final Lazy<ResourceCache> resourceCacheProvider;
    private final Lazy<ResourceHolder> resourceHolderProvider;
    private final DefaultBase defaultBase;
    private final Lazy<PersonalPlacesStore> personalPlacesProvider;
    private final CarState carState;
    private final ScreenStateManager screenStateManager;
    private final TrafficIncidentSpec trafficIncidentSpec;
    public final ViewBinder binder;
    public final TitleView titleView;
    private final CarContextHolder carContextHolder;
    public final CarApi carApi;
    private final CallbackBatcher callbackBatcher;
    public final ViewStackDrainer viewStackDrainer;
    private final LayerSet layerSet;
    public final MapController mapController;
    private final MarkerManager markerManager;
    private final CarComponentManager carComponentManager;
    private final MapButtonsController mapButtonsController;
    private final MapInteractionController mapInteractionController;
    private final MyLocationController myLocationController;
    private final KeyInterceptable keyInterceptable;
    public final SearchStateListener searchStateListener;
    public final PanelAnimator panelAnimator;
    private final DirectionsContext directionsContext;
    private final DirectionsListener directionsListener;
    private final InterceptorChain interceptorChain;
    private final ToastHost toastHost;
    public final Supplier<Calendar> calendarSupplier;
    public final StartPagePrefetcher startPagePrefetcher;
    private final NavigationStateSource navigationStateSource;
    private final ModeHolder freeNavModeHolder;
    private final CarRouteRequest carRouteRequest;
    private final Provider<DirectionsSession> directionsSessionProvider;
    private final CarEventSource carEventSource;
    /**
     * Completes with the GuidanceListener. Several methods check isDone() before handing it to
     * bk.a, and throw IllegalStateException while it is still pending. getFreeNav instead passes
     * the future itself, unresolved.
     */
    private final Future<GuidanceListener> guidanceFuture;
    /**
     * Forwarded unresolved to FreeNavController only. No method in this class waits on it or
     * checks whether it is done.
     */
    private final cc<OnboardingPromptRegistry> promptRegistryFuture;
    private final UiComponentSource uiComponentSource;
    public final CarScreenRouter screenRouter;
    private final ViewOverlayController viewOverlayController;
    /**
     * Queried only in createGuidedNavScreen. Each guided-nav controller therefore gets whatever
     * transitioner the supplier returns at the moment that controller is created.
     */
    private final Supplier<ViewTransitioner> transitionerSupplier;
    private final StateProvider uiStateProvider;
    private final ShareSessionCache shareSessionCache;
    private final CarBaseController carBaseController;
    private final SharingManager sharingManager;
    private final Lazy<ChannelProvider> channelProvider;
    /**
     * Created once by the constructor and given to every menu card and every guided-nav screen
     * controller. All of those products share this one instance.
     */
    private final CarReadinessChecker readinessChecker;
    /**
     * Created once by the constructor. The route-options view and the route-options card both
     * receive this same builder.
     */
    private final DirectionsRequestBuilder directionsRequestBuilder;
    private final Lazy<NightModeManager> nightModeProvider;
    private final Lazy<TimelineState> timelineStateProvider;
    private final RefinementListener refinementListener;
    @Nullable
    private final GuidedNavLauncher guidedNavLauncher;
    /**
     * Wraps the search-controller supplier in Guava's memoizing supplier. The first get()
     * constructs a CarSearchController, and every later get() returns that same instance, so the
     * arrival, place-details and destination-info screens all share one search controller.
     */
    public final Supplier<CarSearchController> searchControllerSupplier;

    CarScreenFactory(ConnectivityChecker connectivityChecker, Object owner, EventBus eventBus,
            DirectionsHistoryStore directionsHistoryStore, Clock clock, UiHandler uiHandler,
            PersistentStore persistentStore, PreferenceStore preferences, EventLogger eventLogger,
            DistanceFormatter distanceFormatter, AccountManager2 accountManager,
            Lazy<LocationProvider> locationProvider, Lazy<HotelStore> hotelStore,
            ActivityPreferences activityPreferences, Application application, ExecutorProvider executorProvider,
            cg executor, cg backgroundExecutor, ServerParameters serverParams, ClockProvider clockProvider,
            AnalyticsLogger clearcutLogger, Lazy<ResourceStore> resourceStoreProvider,
            AlertMuteController alertMuteController, Lazy<VoiceRecognizer> voiceRecognizerProvider,
            @Nullable GuidedNavSearchController guidedNavSearchController, SearchHelper searchHelper,
            CarNotifier carNotifier, Lazy<ActionInfo> actionInfoProvider,
            Lazy<OverlayManager> overlayManagerProvider, Lazy<AlertManager> alertManagerProvider,
            Lazy<ResourceCache> resourceCacheProvider, Lazy<ResourceHolder> resourceHolderProvider,
            OfflineFetcher offlineFetcher, Lazy<PersonalPlacesStore> personalPlacesProvider,
            Lazy<PlaceSaveController> placeSaveControllerProvider, CarState carState,
            ScreenStateManager screenStateManager, RequestSender requestSender, BixRpcService bixRpcService,
            TrafficIncidentSpec trafficIncidentSpec, ViewBinder binder, DefaultBase defaultBase,
            TitleView titleView, CarContextHolder carContextHolder, CarApi carApi,
            CallbackBatcher callbackBatcher, ViewStackDrainer viewStackDrainer,
            ComponentRegistry componentRegistry, LayerSet layerSet, MapController mapController,
            MarkerManager markerManager, CarComponentManager carComponentManager,
            MapButtonsController mapButtonsController, MapInteractionController mapInteractionController,
            MyLocationController myLocationController, KeyInterceptable keyInterceptable,
            SearchStateListener searchStateListener, PanelAnimator panelAnimator,
            DirectionsContext directionsContext, DirectionsListener directionsListener,
            InterceptorChain interceptorChain, ToastHost toastHost, Supplier<Calendar> calendarSupplier,
            StartPagePrefetcher startPagePrefetcher, NavigationStateSource navigationStateSource,
            ModeHolder freeNavModeHolder, CarRouteRequest carRouteRequest,
            Provider<DirectionsSession> directionsSessionProvider, CarEventSource carEventSource,
            Future<GuidanceListener> guidanceFuture, cc<OnboardingPromptRegistry> promptRegistryFuture,
            UiComponentSource uiComponentSource, CarScreenRouter screenRouter,
            ViewOverlayController viewOverlayController, Supplier<ViewTransitioner> transitionerSupplier,
            StateProvider uiStateProvider, ShareSessionCache shareSessionCache,
            CarBaseController carBaseController, SharingManager sharingManager,
            TactilePlaceDetailsRpc placeDetailsRpc,
            Lazy<LocationReportingService> locationReportingServiceProvider,
            Lazy<LocationLog> locationLogProvider, Lazy<ChannelProvider> channelProvider,
            Lazy<OfflineManager> offlineManagerProvider, Lazy<SuggestManager> suggestManagerProvider,
            Lazy<NightModeManager> nightModeProvider, Lazy<TimelineState> timelineStateProvider,
            RouteSearchCallback routeSearchCallback, RefinementListener refinementListener,
            ManagerFactory managerFactory, OfflineHelper offlineHelper, ExternalStorage externalStorage) {
        // This is the pattern for every guarded parameter below: test for null, throw
        // NullPointerException, then assign the field. A failure gives only a stack trace to
        // identify which argument was null.
        if (connectivityChecker == null) {
            throw new NullPointerException();
        }
        this.connectivityChecker = connectivityChecker;
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
        if (eventBus == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventBus;
        if (directionsHistoryStore == null) {
            throw new NullPointerException();
        }
        this.directionsHistoryStore = directionsHistoryStore;
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        if (uiHandler == null) {
            throw new NullPointerException();
        }
        this.uiHandler = uiHandler;
        if (persistentStore == null) {
            throw new NullPointerException();
        }
        this.persistentStore = persistentStore;
        if (preferences == null) {
            throw new NullPointerException();
        }
        this.preferences = preferences;
        if (eventLogger == null) {
            throw new NullPointerException();
        }
        this.eventLogger = eventLogger;
        if (distanceFormatter == null) {
            throw new NullPointerException();
        }
        this.distanceFormatter = distanceFormatter;
        if (accountManager == null) {
            throw new NullPointerException();
        }
        this.accountManager = accountManager;
        if (locationProvider == null) {
            throw new NullPointerException();
        }
        this.locationProvider = locationProvider;
        if (hotelStore == null) {
            throw new NullPointerException();
        }
        this.hotelStore = hotelStore;
        if (application == null) {
            throw new NullPointerException();
        }
        this.application = application;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        if (executor == null) {
            throw new NullPointerException();
        }
        this.executor = executor;
        if (backgroundExecutor == null) {
            throw new NullPointerException();
        }
        this.backgroundExecutor = backgroundExecutor;
        if (serverParams == null) {
            throw new NullPointerException();
        }
        this.serverParams = serverParams;
        if (clockProvider == null) {
            throw new NullPointerException();
        }
        this.clockProvider = clockProvider;
        if (clearcutLogger == null) {
            throw new NullPointerException();
        }
        this.clearcutLogger = clearcutLogger;
        if (resourceStoreProvider == null) {
            throw new NullPointerException();
        }
        this.resourceStoreProvider = resourceStoreProvider;
        if (alertMuteController == null) {
            throw new NullPointerException();
        }
        this.alertMuteController = alertMuteController;
        if (voiceRecognizerProvider == null) {
            throw new NullPointerException();
        }
        this.voiceRecognizerProvider = voiceRecognizerProvider;
        // No null check is made here, because the parameter is @Nullable. The field keeps null as
        // it is.
        this.guidedNavSearchController = guidedNavSearchController;
        if (searchHelper == null) {
            throw new NullPointerException();
        }
        this.searchHelper = searchHelper;
        if (carNotifier == null) {
            throw new NullPointerException();
        }
        this.carNotifier = carNotifier;
        if (actionInfoProvider == null) {
            throw new NullPointerException();
        }
        this.actionInfoProvider = actionInfoProvider;
        if (overlayManagerProvider == null) {
            throw new NullPointerException();
        }
        this.overlayManagerProvider = overlayManagerProvider;
        if (alertManagerProvider == null) {
            throw new NullPointerException();
        }
        this.alertManagerProvider = alertManagerProvider;
        if (resourceCacheProvider == null) {
            throw new NullPointerException();
        }
        this.resourceCacheProvider = resourceCacheProvider;
        if (resourceHolderProvider == null) {
            throw new NullPointerException();
        }
        this.resourceHolderProvider = resourceHolderProvider;
        if (defaultBase == null) {
            throw new NullPointerException();
        }
        this.defaultBase = defaultBase;
        if (personalPlacesProvider == null) {
            throw new NullPointerException();
        }
        this.personalPlacesProvider = personalPlacesProvider;
        if (carState == null) {
            throw new NullPointerException();
        }
        this.carState = carState;
        if (screenStateManager == null) {
            throw new NullPointerException();
        }
        this.screenStateManager = screenStateManager;
        if (trafficIncidentSpec == null) {
            throw new NullPointerException();
        }
        this.trafficIncidentSpec = trafficIncidentSpec;
        if (binder == null) {
            throw new NullPointerException();
        }
        this.binder = binder;
        if (titleView == null) {
            throw new NullPointerException();
        }
        this.titleView = titleView;
        if (carContextHolder == null) {
            throw new NullPointerException();
        }
        this.carContextHolder = carContextHolder;
        if (carApi == null) {
            throw new NullPointerException();
        }
        this.carApi = carApi;
        if (callbackBatcher == null) {
            throw new NullPointerException();
        }
        this.callbackBatcher = callbackBatcher;
        if (viewStackDrainer == null) {
            throw new NullPointerException();
        }
        this.viewStackDrainer = viewStackDrainer;
        if (componentRegistry == null) {
            throw new NullPointerException();
        }
        if (layerSet == null) {
            throw new NullPointerException();
        }
        this.layerSet = layerSet;
        if (mapController == null) {
            throw new NullPointerException();
        }
        this.mapController = mapController;
        if (markerManager == null) {
            throw new NullPointerException();
        }
        this.markerManager = markerManager;
        if (carComponentManager == null) {
            throw new NullPointerException();
        }
        this.carComponentManager = carComponentManager;
        if (mapButtonsController == null) {
            throw new NullPointerException();
        }
        this.mapButtonsController = mapButtonsController;
        if (mapInteractionController == null) {
            throw new NullPointerException();
        }
        this.mapInteractionController = mapInteractionController;
        if (myLocationController == null) {
            throw new NullPointerException();
        }
        this.myLocationController = myLocationController;
        if (keyInterceptable == null) {
            throw new NullPointerException();
        }
        this.keyInterceptable = keyInterceptable;
        if (searchStateListener == null) {
            throw new NullPointerException();
        }
        this.searchStateListener = searchStateListener;
        if (panelAnimator == null) {
            throw new NullPointerException();
        }
        this.panelAnimator = panelAnimator;
        // Stored without a null check, unlike its neighbours. The value is forwarded as it is to
        // the many products that take a directions context.
        this.directionsContext = directionsContext;
        if (directionsListener == null) {
            throw new NullPointerException();
        }
        this.directionsListener = directionsListener;
        if (interceptorChain == null) {
            throw new NullPointerException();
        }
        this.interceptorChain = interceptorChain;
        if (toastHost == null) {
            throw new NullPointerException();
        }
        this.toastHost = toastHost;
        if (calendarSupplier == null) {
            throw new NullPointerException();
        }
        this.calendarSupplier = calendarSupplier;
        if (startPagePrefetcher == null) {
            throw new NullPointerException();
        }
        this.startPagePrefetcher = startPagePrefetcher;
        if (navigationStateSource == null) {
            throw new NullPointerException();
        }
        this.navigationStateSource = navigationStateSource;
        // freeNavModeHolder and carRouteRequest are both stored without null checks, so a null
        // supplied here reaches the products that take them unchanged.
        this.freeNavModeHolder = freeNavModeHolder;
        this.carRouteRequest = carRouteRequest;
        if (directionsSessionProvider == null) {
            throw new NullPointerException();
        }
        this.directionsSessionProvider = directionsSessionProvider;
        if (carEventSource == null) {
            throw new NullPointerException();
        }
        this.carEventSource = carEventSource;
        if (guidanceFuture == null) {
            throw new NullPointerException();
        }
        this.guidanceFuture = guidanceFuture;
        if (promptRegistryFuture == null) {
            throw new NullPointerException();
        }
        this.promptRegistryFuture = promptRegistryFuture;
        // uiComponentSource, screenRouter and viewOverlayController are all assigned unchecked.
        // Note that screenRouter is a public field.
        this.uiComponentSource = uiComponentSource;
        this.screenRouter = screenRouter;
        this.viewOverlayController = viewOverlayController;
        if (transitionerSupplier == null) {
            throw new NullPointerException();
        }
        this.transitionerSupplier = transitionerSupplier;
        if (uiStateProvider == null) {
            throw new NullPointerException();
        }
        this.uiStateProvider = uiStateProvider;
        if (shareSessionCache == null) {
            throw new NullPointerException();
        }
        this.shareSessionCache = shareSessionCache;
        if (carBaseController == null) {
            throw new NullPointerException();
        }
        this.carBaseController = carBaseController;
        if (sharingManager == null) {
            throw new NullPointerException();
        }
        this.sharingManager = sharingManager;
        if (channelProvider == null) {
            throw new NullPointerException();
        }
        this.channelProvider = channelProvider;
        if (offlineManagerProvider == null) {
            throw new NullPointerException();
        }
        if (managerFactory == null) {
            throw new NullPointerException();
        }
        if (offlineHelper == null) {
            throw new NullPointerException();
        }
        if (externalStorage == null) {
            throw new NullPointerException();
        }
        // Built once per factory. It receives the location-reporting and location-log Lazy
        // wrappers themselves rather than resolved instances, so this constructor does not resolve
        // them.
        this.readinessChecker = new CarReadinessChecker(accountManager, serverParams, clearcutLogger,
                locationReportingServiceProvider, locationLogProvider);
        // Preferences and account manager are each wrapped into a LazySingleton before they go to
        // DirectionsRequestBuilder. Because the Supplier and LazySingleton variables use raw types
        // with casts, the compiler does not verify their element types.
        Supplier preferencesSupplier = (Supplier) new com.google.common.a.cy<>(preferences);
        LazySingleton lazyPreferences = new LazySingleton<>(preferencesSupplier);
        Supplier accountSupplier = (Supplier) new com.google.common.a.cy<>(accountManager);
        LazySingleton lazyAccountManager = new LazySingleton<>(accountSupplier);
        // Two separate absent Optionals fill the builder's last two arguments. Its third and fifth
        // arguments are null.
        com.google.common.base.Optional firstAbsent = com.google.common.base.Optional.absent();
        com.google.common.base.Optional secondAbsent = com.google.common.base.Optional.absent();
        // The resulting builder is kept in a field, so every route-options product created later
        // shares this single configuration.
        this.directionsRequestBuilder = new DirectionsRequestBuilder(serverParams, lazyPreferences, null,
                lazyAccountManager, null, firstAbsent, secondAbsent);
        if (suggestManagerProvider == null) {
            throw new NullPointerException();
        }
        if (nightModeProvider == null) {
            throw new NullPointerException();
        }
        this.nightModeProvider = nightModeProvider;
        if (timelineStateProvider == null) {
            throw new NullPointerException();
        }
        this.timelineStateProvider = timelineStateProvider;
        if (routeSearchCallback == null) {
            throw new NullPointerException();
        }
        // Stored without a null check, in contrast to routeSearchCallback just above, which is
        // checked but not stored in a field.
        this.refinementListener = refinementListener;
        // Reads the Context from the binder, which was null-checked earlier in the constructor.
        // That context is used only to build the guided-nav launcher.
        Context context = binder.context;
        this.guidedNavLauncher = new GuidedNavLauncher(context, carNotifier, channelProvider, eventLogger,
                serverParams, executorProvider);
        // Memoizing defers building the CarSearchController until a screen first calls get(). The
        // supplier captures all of these arguments now, so later screens cannot influence how the
        // shared search controller is configured.
        this.searchControllerSupplier = Suppliers.memoize(new CarSearchControllerSupplier(persistentStore,
                bixRpcService, offlineFetcher, clock, executorProvider, application, mapController, serverParams,
                clearcutLogger, hotelStore, activityPreferences, personalPlacesProvider, placeSaveControllerProvider,
                requestSender, binder, searchStateListener, placeDetailsRpc, locationProvider));
    }

    /**
     * Builds a dedicated CarSearchResultsController for the refinement list and wraps it in a
     * RefinementsController together with the caller's place and list. The renderer Lazy is read
     * twice in the expression, once for the camera and once for the map, so both come from
     * whatever it holds at call time. The night-mode manager is resolved from its Lazy here, and
     * the UI-thread executor is looked up from the executor provider.
     */
    @Override
    public final CarListItem createSearchRefinementsScreen(PlaceListItem place,
            NavigationViewController navigationViewController, ImmutableList<PlaceListItem> places) {
        // Holds the normalized ad badge style, so the ternary below can test it and reuse it
        // without normalizing a second time.
        int badgeStyle;
        // The badge colour comes from the server's ad parameters. The style is normalized, and a
        // normalized value of 0 is replaced by AdBadgeStyle.DEFAULT_STYLE. For example, a raw
        // style that normalizes to 0 yields DEFAULT_STYLE, while one that normalizes to 2 is used
        // as 2. That colour, the vector map style and the context's resources make up the
        // MapStyleParams.
        CarSearchResultsController searchResultsController = new CarSearchResultsController(
                navigationViewController, this.eventLogger, this.clock, this.binder.context,
                this.mapController.renderer.get().getMap().getCamera(), this.mapController.renderer.get().getMap(),
                this.eventBus, null, new MapStyleParams(this.serverParams.getVectorMapsParameters().mapStyle,
                AdBadgeColors.badgeColor((badgeStyle = AdBadgeStyle.normalize(
                this.serverParams.getAdsParameters().badgeStyle)) == 0 ? AdBadgeStyle.DEFAULT_STYLE : badgeStyle,
                this.binder.context.getResources())), false);
        // Passes itself as the factory argument, so the refinements screen holds a reference back
        // here. The places list is forwarded unchanged.
        return new RefinementsController(this.binder, place, this.titleView, this.panelAnimator,
                this.directionsContext, this.viewStackDrainer, this.screenRouter, this, this.carComponentManager,
                searchResultsController, this.nightModeProvider.get(),
                this.executorProvider.getExecutor(ThreadType.UI_THREAD), this.eventLogger, places);
    }

    /**
     * Derives the route summary from the trip's currently selected route. If the trip is null, or
     * getRoute returns null, the presenter receives a null summary. A null routeRequestManager is
     * forwarded as null, with no replacement.
     */
    @Override
    public final CarListItem createArrivalScreen(PathRequest pathRequest, PlaceListItem place, @Nullable Trip trip,
            @Nullable RouteRequestManager routeRequestManager) {
        Route route = null;
        // trip.selectedIndex chooses which of the trip's routes supplies the summary. It is
        // resolved against the binder's context.
        if (trip != null) {
            route = trip.getRoute(trip.selectedIndex, this.binder.context);
        }

        // Calling get() on the memoized supplier here may construct the shared search controller,
        // if no earlier screen has done so.
        return new ArrivalPresenter(pathRequest, place, this.searchControllerSupplier.get(), this.binder,
                this.distanceFormatter, route != null ? route.summary : null, this.screenRouter, this.titleView,
                this.viewStackDrainer, this, routeRequestManager, this.eventLogger, this.mapController,
                this.carComponentManager, this.markerManager, this.uiHandler, this.myLocationController,
                this.eventBus, this.layerSet);
    }

    /**
     * Takes no arguments, so each call yields an equivalent new CarMapInteraction. Every such
     * instance is wired to the same map controller, car state and free-nav mode holder, and holds
     * a reference back to this factory.
     */
    @Override
    public final CarListItem createDefaultView() {
        return new CarMapInteraction(this.owner, this, this.uiHandler, this.eventBus, this.binder, this.mapController,
                this.carComponentManager, this.titleView, this.myLocationController, this.carState,
                this.keyInterceptable, this.callbackBatcher, this.viewStackDrainer, this.carApi, this.screenRouter,
                this.screenStateManager, this.freeNavModeHolder);
    }

    /**
     * Builds the destinations screen. It is valid only while car mode is enabled.
     */
    @Override
    public final CarListItem createDrivingView(StateListener stateListener, RowActionListener rowActionListener) {
        // Checked before any object is allocated. Outside car mode the call fails with
        // IllegalStateException and nothing is built.
        if (!CarModeHolder.isCarModeEnabled()) {
            throw new IllegalStateException();
        }

        // Each call creates its own RouteRequestManager. It differs from the one built by
        // createCarLocationHelper only in its final int argument: 9 here, 3 there. Personal places
        // are resolved from their Lazy at this point. The en-route search categories are converted
        // from the server proto on every call rather than cached.
        return new DestinationsScreen(this.application, this.binder, this.viewOverlayController,
                this.viewStackDrainer, this, this.callbackBatcher, this.keyInterceptable, this.startPagePrefetcher,
                this.calendarSupplier, this.eventBus, this.preferences, stateListener, this.directionsContext,
                new RouteRequestManager(this.application, this.eventBus, this.clock, this.preferences,
                        this.executorProvider, this.mapController, this.directionsSessionProvider, this.serverParams,
                        this.accountManager, 9),
                this.carBaseController, this.carApi, rowActionListener, this.personalPlacesProvider.get(),
                this.carContextHolder, this.clearcutLogger, this.accountManager, this.screenStateManager,
                SearchResultsUtil.fromProto(this.serverParams.getEnrouteParameters().categories));
    }

    /**
     * Builds a personal-places page with its own list adapter and its own places manager, both
     * created fresh for each call.
     */
    @Override
    public final CarListItem createCarMainScreen(PersonalCategory category) {
        // Reads the nested threshold from the car parameters. Its limit sets the size passed to
        // AutoPlacesAdapter.
        Threshold threshold = this.serverParams.getCarParameters().nested;
        // If the nested threshold is unset, Threshold.DEFAULT_INSTANCE is used instead. This way
        // threshold.limit below never dereferences null, and a missing message yields the default
        // instance's limit.
        if (threshold == null) {
            threshold = Threshold.DEFAULT_INSTANCE;
        }

        AutoPlacesAdapter placesAdapter = new AutoPlacesAdapter(this.binder, threshold.limit);
        // The places manager receives the login state as a boolean read at this call, not the
        // account manager itself. Location provider and personal places are resolved from their
        // Lazies here.
        CarPlacesManager placesManager = new CarPlacesManager(this.application, this.accountManager.isLoggedIn(),
                this.clearcutLogger, this.locationProvider.get(), this.personalPlacesProvider.get(),
                this.searchStateListener, this.executorProvider);
        return new PersonalPlacesPage(this.application, this.callbackBatcher, this.carBaseController,
                this.serverParams, placesAdapter, placesManager, this.eventBus, this, this.viewStackDrainer, category,
                this.viewOverlayController, this.screenStateManager, this.eventLogger, this.binder);
    }

    /**
     * Builds a place-details presenter with fixed options, using the caller's routeRequestManager
     * and drainer.
     */
    @Override
    public final PlaceDetailsPresenter createPlaceDetailsScreen(PlaceListItem place,
            ImmutableList<PlaceListItem> places, RouteRequestManager routeRequestManager,
            ViewStackDrainer drainer) {
        // The future is later passed through bk.a. Until it is done, this throws
        // IllegalStateException and no presenter is created.
        if (!this.guidanceFuture.isDone()) {
            throw new IllegalStateException();
        }

        // Equivalent to createPlaceDetailsWithOptions with these settings: navigable true,
        // addsStop false, no option weights, DetailsMode.DEFAULT, compact, expanded and refinable
        // all false, and no visual element. Unlike that method, it uses the caller's drainer in
        // place of the shared one, and it passes routeRequestManager through with no substitution
        // for null.
        return new PlaceDetailsPresenter(this.owner, this.callbackBatcher, this.panelAnimator, this.carRouteRequest,
                this.directionsContext, this.directionsListener, routeRequestManager, this.eventBus,
                this.preferences, this.interceptorChain, this.clock, this.uiHandler, this.titleView, this.binder,
                this.viewOverlayController, this.screenRouter, this.mapButtonsController, this.mapController,
                this.markerManager, this.carComponentManager, bk.a(this.guidanceFuture), this, drainer,
                this.searchControllerSupplier.get(), this.eventLogger, this.clearcutLogger, this.freeNavModeHolder,
                this.myLocationController, place, places, true, false, null, DetailsMode.DEFAULT, false, false,
                false, this.refinementListener, false, this.executorProvider, this.serverParams, null);
    }

    /**
     * Builds the route overview for a place.
     */
    @Override
    public final CarListItem createRouteSelectScreen(PlaceListItem place, RouteSelectionModel selectionModel,
            RouteRequestManager routeRequestManager) {
        // Throws IllegalStateException while the guidance future is pending, the same precondition
        // as the other guided screens.
        if (!this.guidanceFuture.isDone()) {
            throw new IllegalStateException();
        }

        // The presenter gets this factory and the shared overlay controller. createRouteSelectView
        // below instead takes its overlay controller from its caller.
        return new RouteOverviewPresenter(this.carComponentManager, this.eventBus, this.screenStateManager,
                this.directionsListener, this.callbackBatcher, this.freeNavModeHolder, place, selectionModel,
                routeRequestManager, this, this.uiComponentSource, this.viewOverlayController);
    }

    /**
     * Builds the route list using the overlay controller passed in by the caller rather than this
     * factory's own field. The selection model and selection callbacks are forwarded unchanged.
     */
    @Override
    public final CarListItem createRouteSelectView(PlaceListItem place, RouteSelectionModel selectionModel,
            SelectionCallbacks selectionCallbacks, ViewOverlayController overlayController) {
        return new RouteSelectPresenter(this.owner, this.binder, overlayController, this.toastHost, this.carApi,
                this.eventBus, this.distanceFormatter, this.eventLogger, this.viewStackDrainer,
                bk.a(this.guidanceFuture), place, selectionModel, selectionCallbacks);
    }

    /**
     * Builds the route-options view for a place.
     */
    @Override
    public final CarListItem createRouteOptionsView(PlaceListItem place, RouteOptionsApplier optionsApplier,
            ViewOverlayController overlayController) {
        // Explicit null checks on both arguments, so a missing place or applier fails here with
        // NullPointerException before the controller is constructed.
        if (place == null) {
            throw new NullPointerException();
        }
        if (optionsApplier == null) {
            throw new NullPointerException();
        }
        // Pairs the caller's applier with the shared directions request builder and server
        // parameters. This same builder is also used by createRouteOptionsCard.
        return new CarRouteOptionsController(this.eventLogger, this.binder, overlayController, this.carApi,
                this.viewStackDrainer, place, optionsApplier, this.directionsRequestBuilder, this.serverParams);
    }

    /**
     * Assembles the guided-navigation controller from most of the shared services plus the
     * caller's navigation listener, view, guidance state, places supplier, route options and
     * alternates controller. The resource cache and resource holder Lazies are resolved here. The
     * transitioner supplier is queried once per call. This method performs no guidance-future
     * check.
     */
    @Override
    public final CarGuidedNavController createGuidedNavScreen(NavigationListener navigationListener,
            NavigationView navigationView, GuidanceState guidanceState, StateListener stateListener,
            Supplier<ImmutableList<PlaceListItem>> placesSupplier, RouteOptionsObservable routeOptions,
            GuidedNavAlternatesController alternatesController) {
        return new CarGuidedNavController(this.connectivityChecker, this.executorProvider, this.executor,
                this.backgroundExecutor, this.eventBus, this.application, this.clock, this.alertMuteController,
                this.eventLogger, this.distanceFormatter, this.serverParams, this.preferences,
                this.voiceRecognizerProvider, this.resourceStoreProvider, this.accountManager, this.searchHelper,
                this.carNotifier, this.actionInfoProvider, this.overlayManagerProvider, this.alertManagerProvider,
                this.clearcutLogger, this.resourceCacheProvider.get(), this.resourceHolderProvider.get(),
                this.callbackBatcher, this.binder, this.defaultBase, this, this.directionsContext, this.carApi,
                this.mapController, navigationListener, navigationView, guidanceState, stateListener, placesSupplier,
                routeOptions, this.transitionerSupplier.get(), this.sharingManager, this.uiComponentSource,
                alternatesController, this.persistentStore);
    }

    /**
     * Builds a free-nav prompt presenter around the caller's prompt model, using the shared
     * overlay controller and screen router.
     */
    @Override
    public final CarListItem createPromptView(StateListener stateListener, NavPromptModel promptModel) {
        return new FreeNavPromptPresenter(this.binder, this.viewOverlayController, this.screenRouter, stateListener,
                promptModel);
    }

    /**
     * Convenience overload that delegates with an empty place list. It therefore inherits the
     * guidance-ready check of createSearchResultsScreen and throws IllegalStateException in the
     * same cases.
     */
    @Override
    public final CarListItem createSearchScreenWithDefaults(NavigationViewController navigationViewController,
            StateListener stateListener, NavSearchCallback searchCallback, @Nullable RouteSummary routeSummary,
            boolean showResults, @Nullable EventCode eventCode) {
        return this.createSearchResultsScreen(navigationViewController, stateListener, searchCallback, routeSummary,
                ImmutableList.of(), showResults, eventCode);
    }

    /**
     * Builds the in-navigation search presenter.
     */
    @Override
    public final CarListItem createSearchResultsScreen(NavigationViewController navigationViewController,
            StateListener stateListener, NavSearchCallback searchCallback, @Nullable RouteSummary routeSummary,
            ImmutableList<PlaceListItem> places, boolean showResults, @Nullable EventCode eventCode) {
        // Throws IllegalStateException until the guidance future completes. This also applies when
        // the call arrives through createSearchScreenWithDefaults.
        if (!this.guidanceFuture.isDone()) {
            throw new IllegalStateException();
        }

        // The presenter holds this factory and the shared UI component source. showResults, the
        // optional route summary, the optional event code and the possibly empty places are
        // forwarded as given.
        return new CarSearchPresenter(this.panelAnimator, this.directionsContext, this.viewStackDrainer,
                this.callbackBatcher, this.titleView, navigationViewController, stateListener, searchCallback,
                routeSummary, places, showResults, eventCode, this, this.uiComponentSource);
    }

    /**
     * The en-route categories are converted from the server proto on each call. A null eventCode
     * is forwarded as it is.
     */
    @Override
    public final SearchResultsScreen createSearchScreen(@Nullable EventCode eventCode) {
        return new SearchResultsScreen(this.binder, this.titleView, this.carApi, this.eventLogger,
                this.clearcutLogger, eventCode,
                SearchResultsUtil.fromProto(this.serverParams.getEnrouteParameters().categories), this.screenRouter);
    }

    /**
     * Creates a search session over the given places and route summary. It needs no guidance-ready
     * check, and it holds a reference back to this factory.
     */
    @Override
    public final CarSearchSession createSearchListScreen(RouteSummary routeSummary,
            ImmutableList<PlaceListItem> places, NavigationViewController navigationViewController,
            NavSearchCallback searchCallback) {
        return new CarSearchSession(this.eventBus, navigationViewController, searchCallback, routeSummary, places,
                this.callbackBatcher, this, this.uiComponentSource);
    }

    /**
     * Builds the guided-nav menu card around the caller's card context and router. It shares this
     * factory's readiness checker and sharing manager. The runnable and selected index are
     * forwarded untouched, and the final constructor flag is fixed at false.
     */
    @Override
    public final CarListItem createMenuCard(CardContext cardContext, NavigationListener navigationListener,
            int selectedIndex, MenuCallback menuCallback, Runnable runnable, CarScreenRouter router,
            boolean expanded) {
        return new GuidedNavMenuCard(this.eventBus, this.eventLogger, cardContext, this.binder, this.carApi,
                this.screenStateManager, this.interceptorChain, navigationListener, this.viewStackDrainer,
                selectedIndex, menuCallback, this.sharingManager, router, this.readinessChecker, runnable, false);
    }

    /**
     * Uses the mute controller passed in by the caller, not this factory's own alertMuteController
     * field, so the card acts on whichever controller the caller supplies.
     */
    @Override
    public final CarListItem createMuteMenuCard(CardContext cardContext, MuteMenuActions muteMenuActions,
            AlertMuteController muteController, CarScreenRouter router) {
        return new MuteMenuController(this.eventLogger, this.screenStateManager, cardContext, muteController,
                this.eventBus, muteMenuActions, this.carApi, this.binder, this.viewStackDrainer, router);
    }

    /**
     * Builds the destination-list card from the caller's route section, places, listener, router
     * and alternates controller, together with the shared directions context.
     */
    @Override
    public final CarListItem createDestinationListCard(CardContext cardContext, RouteSectionModel routeSection,
            ImmutableList<PlaceListItem> places, DestinationListListener listener, CarScreenRouter router,
            NavigationViewController navigationViewController, GuidedNavAlternatesController alternatesController) {
        return new DestinationListPresenter(this.binder, this.screenStateManager, cardContext, routeSection, places,
                listener, this.eventLogger, this.directionsContext, router, navigationViewController,
                alternatesController);
    }

    /**
     * Uses the map controller passed in by the caller rather than this factory's field. It also
     * passes the shared carRouteRequest and the memoized search controller. Position and count are
     * forwarded as given.
     */
    @Override
    public final CarListItem createRouteCard(CardContext cardContext, PlaceListItem place, int position, int count,
            MapController map, CarScreenRouter router, NavigationViewController navigationViewController,
            GuidedNavAlternatesController alternatesController) {
        return new DestinationInfoController(this.binder, this.viewStackDrainer, this.screenStateManager,
                cardContext, place, position, count, this.clock, this.eventBus, this.carRouteRequest,
                this.eventLogger, map, this.carComponentManager, this.directionsContext, router,
                navigationViewController, alternatesController, this.searchControllerSupplier.get());
    }

    /**
     * Builds the roadblock card for a place during guidance.
     */
    @Override
    public final CarListItem createPromptCard(CardContext cardContext, NavigationView navigationView,
            PlaceListItem place, Runnable runnable, CarScreenRouter router) {
        // Throws IllegalStateException while the guidance future is pending, before the future is
        // passed to bk.a.
        if (!this.guidanceFuture.isDone()) {
            throw new IllegalStateException();
        }

        // Receives both executors, foreground first, along with the caller's runnable and router.
        return new RoadblockPresenter(bk.a(this.guidanceFuture), this.application, this.eventLogger, this.binder,
                this.screenStateManager, cardContext, navigationView, this.executor, this.backgroundExecutor, place,
                this.clock, runnable, this.carApi, router);
    }

    /**
     * Builds the guided-nav route-select card. The caller's route selection, alternates controller
     * and callback are combined with the shared map buttons and directions context.
     */
    @Override
    public final CarListItem createRouteSelectCard(CardContext cardContext, NavigationView navigationView,
            RouteSelection routeSelection, GuidedNavAlternatesController alternatesController,
            RouteSelectCallback routeSelectCallback, CarScreenRouter router) {
        return new GuidedNavRouteSelectPresenter(cardContext, this.distanceFormatter, this.eventLogger, this.binder,
                this.carApi, this.mapButtonsController, this.eventBus, this.screenStateManager,
                this.directionsContext, this.viewStackDrainer, navigationView, routeSelection, alternatesController,
                routeSelectCallback, router);
    }

    /**
     * Builds the route-options card used during guidance.
     */
    @Override
    public final CarListItem createRouteOptionsCard(CardContext cardContext, NavigationView navigationView,
            RouteOptionsObservable routeOptions, RouteOptionsApplier optionsApplier, CarScreenRouter router) {
        // Shares the same directions request builder and server parameters that
        // createRouteOptionsView uses, so both route-options products are configured alike.
        return new RouteOptionsController(cardContext, this.eventLogger, this.binder, this.carApi,
                this.viewStackDrainer, routeOptions, optionsApplier, this.mapButtonsController,
                this.screenStateManager, navigationView, router, this.directionsRequestBuilder, this.serverParams);
    }

    /**
     * Builds a traffic-incident screen for a map feature. It passes this factory along with the
     * resource store resolved from its Lazy at call time.
     */
    @Override
    public final CarListItem createTrafficIncidentScreen(EntityFeature feature) {
        return new TrafficIncidentController(this.owner, feature, this, this.mapController, this.carComponentManager,
                this.binder, this.viewOverlayController, this.eventBus, this.eventLogger,
                this.resourceStoreProvider.get(), this.viewStackDrainer, this.carApi, this.callbackBatcher,
                this.trafficIncidentSpec);
    }

    /**
     * Builds the stopover screen, either to add a stop or to change the destination depending on
     * the addAsStop flag, for the given trip and places.
     */
    @Override
    public final CarListItem createStopoverScreen(ImmutableList<PlaceListItem> places, Trip trip,
            boolean addAsStop) {
        // Throws IllegalStateException while the guidance future is pending.
        if (!this.guidanceFuture.isDone()) {
            throw new IllegalStateException();
        }

        // Gets a fresh RouteRequestManager from createCarLocationHelper. The location provider and
        // the night-mode manager are resolved from their Lazies at this call. The channel provider
        // is passed as a Lazy, unresolved.
        return new StopoverController(this.binder.context, this.distanceFormatter, this.preferences, this.clock,
                this.uiHandler, this.viewStackDrainer, this.carApi, this.viewOverlayController, this.binder,
                this.mapController, this.carComponentManager, this.directionsListener,
                this.createCarLocationHelper(), bk.a(this.guidanceFuture), this.locationProvider.get(),
                this.myLocationController, places, trip, this.eventLogger, addAsStop, this.carEventSource,
                this.carNotifier, this.channelProvider, this.nightModeProvider.get(), this.executor,
                this.serverParams);
    }

    /**
     * Builds the exit header card with the caller's drainer and title.
     */
    @Override
    public final CarListItem createHeaderCard(ViewStackDrainer drainer, CardContext cardContext, String title,
            CarScreenRouter router) {
        // Throws IllegalStateException while the guidance future is pending. No card is created in
        // that case.
        if (!this.guidanceFuture.isDone()) {
            throw new IllegalStateException();
        }

        return new ExitController(this.binder, drainer, cardContext, this.carApi, this.eventBus,
                bk.a(this.guidanceFuture), this.eventLogger, title, router);
    }

    /**
     * Despite the getter-style name, this builds a new FreeNavController on every call, and
     * nothing is cached. It passes this factory twice, once for each of two separate roles. It
     * passes the guidance and prompt-registry futures unresolved and most Lazies unresolved, so it
     * needs no guidance-ready check.
     */
    @Override
    public final FreeNavController getFreeNav() {
        return new FreeNavController(this.owner, this.clock, this.uiHandler, this.eventLogger, this.eventBus,
                this.directionsHistoryStore, this.clearcutLogger, this.alertManagerProvider, this.preferences,
                this.voiceRecognizerProvider, this.resourceStoreProvider, this.searchHelper, this.carNotifier,
                this.actionInfoProvider, this.accountManager, this.executorProvider, this.executor,
                this.backgroundExecutor, this.serverParams, this.distanceFormatter, this.overlayManagerProvider,
                this.alertMuteController, this.binder, this.freeNavModeHolder, this.myLocationController,
                this.mapController, this.mapButtonsController, this.screenStateManager,
                this.mapInteractionController, this.carContextHolder, this.toastHost, this.interceptorChain,
                this.callbackBatcher, this.viewStackDrainer, this, this, this.directionsContext,
                this.directionsListener, this.viewOverlayController, this.screenRouter, this.carComponentManager,
                this.navigationStateSource, this.carApi, this.keyInterceptable, this.searchStateListener,
                this.guidanceFuture, this.promptRegistryFuture, this.uiComponentSource, this.uiStateProvider,
                this.nightModeProvider, this.timelineStateProvider);
    }

    /**
     * Builds the guided-nav screen controller for a component spec and a place list. refreshable
     * may be null.
     */
    @Override
    public final GuidedNavScreenController createGuidedNav(UiComponentSpec componentSpec,
            ImmutableList<PlaceListItem> places, @Nullable Refreshable refreshable) {
        // Throws IllegalStateException while the guidance future is pending, before bk.a is
        // applied to it.
        if (!this.guidanceFuture.isDone()) {
            throw new IllegalStateException();
        }

        // Gets its own RouteRequestManager from createCarLocationHelper and passes this factory
        // twice. It shares this factory's readiness checker, launcher and share-session cache.
        // guidedNavSearchController may be null here.
        return new GuidedNavScreenController(this.owner, this.eventBus, this.directionsHistoryStore,
                this.eventLogger, this.clockProvider, this.clock, this.uiHandler, this.serverParams,
                this.executorProvider, this.accountManager, this.preferences, this.alertManagerProvider,
                this.voiceRecognizerProvider, this.clearcutLogger, bk.a(this.guidanceFuture),
                this.createCarLocationHelper(), this.binder, this.screenStateManager, this.mapInteractionController,
                this.mapController, this.markerManager, this.carComponentManager, this.freeNavModeHolder,
                this.myLocationController, this.directionsListener, this.layerSet, this.interceptorChain,
                this.callbackBatcher, this.toastHost, this.viewStackDrainer, this, this, componentSpec,
                this.searchStateListener, this.navigationStateSource, places, refreshable, this.uiComponentSource,
                this.shareSessionCache, this.carBaseController, this.sharingManager, this.resourceStoreProvider,
                this.readinessChecker, this.nightModeProvider, this.executor, this.guidedNavLauncher,
                this.guidedNavSearchController);
    }

    /**
     * Returns a new RouteRequestManager on every call, never a shared one, so each product that
     * takes one owns it. The final argument is 3; createDrivingView builds the same type inline
     * with 9 instead.
     */
    final RouteRequestManager createCarLocationHelper() {
        return new RouteRequestManager(this.application, this.eventBus, this.clock, this.preferences,
                this.executorProvider, this.mapController, this.directionsSessionProvider, this.serverParams,
                this.accountManager, 3);
    }

    /**
     * Builds the settings drawer. fromDrawer is forwarded unchanged to the controller.
     */
    @Override
    public final CarListItem createSettingsScreen(boolean fromDrawer) {
        // As in createDrivingView, this throws IllegalStateException unless car mode is enabled,
        // before anything is built.
        if (!CarModeHolder.isCarModeEnabled()) {
            throw new IllegalStateException();
        }

        return new SettingsDrawerController(this.binder, this.screenRouter, this.viewStackDrainer, this,
                this.uiComponentSource, this.callbackBatcher, this.keyInterceptable, this.preferences, this.layerSet,
                this.carBaseController, this.alertMuteController, this.eventLogger, this.carComponentManager,
                fromDrawer);
    }

    /**
     * Builds a generic alphabetic-jump screen. The labeler maps each item to the string shown for
     * it, and the listener receives items of the same type T.
     */
    @Override
    public final <T> CarListItem createAlphaJumpScreen(ImmutableList<T> items, Function<T, String> labeler,
            AlphaJumpListener<T> listener) {
        return new AlphaJumpController2<>(this.binder, this.viewOverlayController, this.viewStackDrainer,
                this.screenStateManager, this.carBaseController, items, labeler, listener);
    }

    /**
     * Builds the search-results presenter with a fresh RouteRequestManager and the shared
     * refinement listener. It passes this factory and the caller's navigation callbacks.
     */
    @Override
    public final SearchResultsPresenter createSearchPromptScreen(NavigationViewController navigationViewController,
            NavSearchCallback searchCallback, RouteSummary routeSummary, ImmutableList<PlaceListItem> places,
            SearchNavigationCallbacks navigationCallbacks) {
        return new SearchResultsPresenter(this.clock, this.distanceFormatter, this.carRouteRequest, this.binder,
                this.titleView, this.carApi, this.directionsListener, bk.a(this.guidanceFuture),
                this.createCarLocationHelper(), this.eventLogger, navigationViewController, searchCallback,
                routeSummary, places, this.screenRouter, this.interceptorChain, this.callbackBatcher,
                this.viewStackDrainer, this, this.refinementListener, this.serverParams, navigationCallbacks);
    }

    /**
     * Builds a minimal list item that holds only the car context holder.
     */
    @Override
    public final CarListItem createEmptyView() {
        return new CarSearchUiHook(this.carContextHolder);
    }

    /**
     * Full-option variant of createPlaceDetailsScreen. Navigability, adding a stop, option
     * weights, details mode, compact, expanded, refinable and visual element are all chosen by the
     * caller. The constructor flag between expanded and the refinement listener stays fixed at
     * false. The shared drainer is used.
     */
    @Override
    public final CarListItem createPlaceDetailsWithOptions(PlaceListItem place,
            @Nullable RouteRequestManager routeRequestManager, boolean navigable, boolean addsStop,
            @Nullable OptionWeights optionWeights, int detailsMode, boolean compact, boolean expanded,
            boolean refinable, ImmutableList<PlaceListItem> places, @Nullable VisualElementRef visualElement) {
        // Throws IllegalStateException while the guidance future is pending, before any
        // route-request manager is created.
        if (!this.guidanceFuture.isDone()) {
            throw new IllegalStateException();
        }

        // If routeRequestManager is null, a new one from createCarLocationHelper replaces it, so
        // the presenter always gets a non-null manager. A manager supplied by the caller is used
        // as it is.
        RouteRequestManager requestManager = routeRequestManager;
        if (routeRequestManager == null) {
            requestManager = this.createCarLocationHelper();
        }

        // The shared memoized search controller and the refinement listener are passed in.
        // visualElement may be null.
        return new PlaceDetailsPresenter(this.owner, this.callbackBatcher, this.panelAnimator, this.carRouteRequest,
                this.directionsContext, this.directionsListener, requestManager, this.eventBus, this.preferences,
                this.interceptorChain, this.clock, this.uiHandler, this.titleView, this.binder,
                this.viewOverlayController, this.screenRouter, this.mapButtonsController, this.mapController,
                this.markerManager, this.carComponentManager, bk.a(this.guidanceFuture), this, this.viewStackDrainer,
                this.searchControllerSupplier.get(), this.eventLogger, this.clearcutLogger, this.freeNavModeHolder,
                this.myLocationController, place, places, navigable, addsStop, optionWeights, detailsMode, compact,
                expanded, false, this.refinementListener, refinable, this.executorProvider, this.serverParams,
                visualElement);
    }
}
