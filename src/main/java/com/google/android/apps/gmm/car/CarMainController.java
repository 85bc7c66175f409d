/*
 * Builds the car controller's object graph in its constructor and turns a pending launch intent
 * into car UI actions. The constructor checks most injected services for null and assembles the
 * search stack, which is a request builder, dependencies, a response cache sized from server
 * parameters and query helpers, into a SearchRequestManager. It then creates the map screen
 * controller and a container layout, and hands them, the shared CarStateHolder and the three
 * future fields to a CarAppState owned by CarLifecycleController. handleLaunchIntent does nothing
 * until the screen, lifecycle, lockout and preference state allow it. It then routes the intent
 * stored on carHost through the app state's CarIntentProcessor and, when a branch reports it
 * handled, saves a timestamp and refreshes the current screen.
 */
package com.google.android.apps.gmm.car;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.ag.EnumLite;
import com.google.ag.ExtensionDescriptor;
import com.google.ag.FieldSet;
import com.google.ag.GeneratedExtension;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.JavaType;
import com.google.ag.MethodToInvoke;
import com.google.android.apps.gmm.cache.AccountContext;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.timing.TimingState;
import com.google.android.apps.gmm.ai.tracing.sink.TimingFactory;
import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.base.snapshot.StateSnapshotter;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.api.CarStateListener;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.CarContextHolder;
import com.google.android.apps.gmm.car.base.CarStateHolder;
import com.google.android.apps.gmm.car.base.IntentHandlerRegistry;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.base.api.CarEventObserver;
import com.google.android.apps.gmm.car.base.api.CarEventSource;
import com.google.android.apps.gmm.car.config.api.CarFeatureFlags;
import com.google.android.apps.gmm.car.connection.CarApiFactory;
import com.google.android.apps.gmm.car.drawer.CarDrawerController;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.intent.CarIntentProcessor;
import com.google.android.apps.gmm.car.route.CarRequestTask;
import com.google.android.apps.gmm.car.route.CarShowLocationTask;
import com.google.android.apps.gmm.car.route.CarShowRouteTask;
import com.google.android.apps.gmm.car.route.CarShowTextTask;
import com.google.android.apps.gmm.car.intent.api.CarIntentHandler;
import com.google.android.apps.gmm.car.intent.api.MapCenterHandler;
import com.google.android.apps.gmm.car.intent.api.SearchResultHandler;
import com.google.android.apps.gmm.car.intent.api.SuggestionDirectionsFiller;
import com.google.android.apps.gmm.car.directions.IntentLog;
import com.google.android.apps.gmm.car.lockout.LockoutPresenterFactory;
import com.google.android.apps.gmm.car.lockout.UiLockController;
import com.google.android.apps.gmm.car.lockout.api.LockoutPresenter;
import com.google.android.apps.gmm.car.mapinteraction.controller.TouchHandler;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.navigation.guidednav.sharing.ShareSessionCache;
import com.google.android.apps.gmm.car.navigation.prompt.OnboardingPromptRegistry;
import com.google.android.apps.gmm.car.nightmode.NightModeController;
import com.google.android.apps.gmm.car.overlay.CarMapController;
import com.google.android.apps.gmm.car.overlay.host.CarScreenController;
import com.google.android.apps.gmm.car.screens.ScreenController;
import com.google.android.apps.gmm.car.search.CarSearchController;
import com.google.android.apps.gmm.car.settings.CarSettingsStore;
import com.google.android.apps.gmm.car.settings.NavigationStateHolder;
import com.google.android.apps.gmm.car.prefetch.StartPagePrefetcher;
import com.google.android.apps.gmm.car.suggestion.SuggestionFilter;
import com.google.android.apps.gmm.car.toast.ToastHost;
import com.google.android.apps.gmm.car.views.CarViewHolder;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.directions.options.avoid.AvoidanceEntry;
import com.google.android.apps.gmm.directions.options.avoid.AvoidanceSet;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.externalintent.NavigationRequest;
import com.google.android.apps.gmm.externalintent.model.RequestType;
import com.google.android.apps.gmm.externalintent.RouteAvoidType;
import com.google.android.apps.gmm.externalintent.RouteRequest;
import com.google.android.apps.gmm.externalintent.ViewMode;
import com.google.android.apps.gmm.externalintent.parser.DeepLink;
import com.google.android.apps.gmm.externalintent.parser.DeepLinkParser;
import com.google.android.apps.gmm.externalintent.parser.IntentParser;
import com.google.android.apps.gmm.externalintent.util.InvocationIds;
import com.google.android.apps.gmm.externalintent.util.RequestGeometry;
import com.google.android.apps.gmm.externalinvocation.InvocationSources;
import com.google.android.apps.gmm.externalinvocation.api.InvocationChecker;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.updates.LocationRequestHandler;
import com.google.android.apps.gmm.locationsharing.model.LocationLog;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.login.api.AccountService;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.model.builder.MapServices;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.tiles.api.MapStore;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertSource;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.offline.download.ManagerFactory;
import com.google.android.apps.gmm.offline.fetch.api.OfflineRequestSender;
import com.google.android.apps.gmm.offline.regions.OfflineManager;
import com.google.android.apps.gmm.offline.regions.OfflineRegionManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.api.PlaceSaveController;
import com.google.android.apps.gmm.replay.listener.ReplayListener;
import com.google.android.apps.gmm.search.external.HandoverController;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.search.request.SearchDependencies;
import com.google.android.apps.gmm.search.request.SearchHandlerFactory;
import com.google.android.apps.gmm.search.request.SearchQueryHandler;
import com.google.android.apps.gmm.search.request.SearchRequestBuilder;
import com.google.android.apps.gmm.search.request.SearchRequestManager;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.search.ranking.cache.LocationQueryFactory;
import com.google.android.apps.gmm.search.ranking.cache.ResponseCache;
import com.google.android.apps.gmm.search.ranking.cache.ResponseCacheBuilder;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.environment.CacheEntry;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.BkiRpcModule;
import com.google.android.apps.gmm.shared.net.v2.rpc.DirectRpcSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcRequestSender;
import com.google.android.apps.gmm.shared.net.v2.rpc.ServiceRpcRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePlaceDetailsRpc;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec;
import com.google.android.apps.gmm.shared.picture.PictureRequester;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.shared.util.TimeSource;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.api.actions.VoiceAction;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.gsa.handover.proto.logging.events.HandoverEvent;
import com.google.android.apps.gsa.handover.proto.logging.events.HandoverEventBuilder;
import com.google.android.apps.gsa.handover.proto.logging.events.HandoverEventType;
import com.google.android.apps.gsa.handover.proto.logging.events.HandoverExtensions;
import com.google.android.apps.gsa.handover.proto.logging.events.HandoverSession;
import com.google.android.apps.gsa.handover.proto.logging.events.HandoverSessionBuilder;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.android.handover.HandoverState;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.gsa.handover.api.client.HandoverClient;
import com.google.android.libraries.memorymonitor.MemoryMonitor;
import com.google.android.libraries.monitors.network.NetworkMonitor;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.client.InvocationEvent;
import com.google.au.proto.client.InvocationRequest;
import com.google.au.proto.client.InvocationResponse;
import com.google.au.proto.client.SearchCacheParams;
import com.google.common.a.Strings;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.a.cy;
import com.google.common.collect.ImmutableList;
import com.google.common.l.a_2;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.Kind;
import com.google.common.util.a.ax;
import com.google.common.util.a.bk;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;
import com.google.maps.geometry.Viewport;
import com.google.maps.impact.ImpactEntry;
import com.google.maps.impact.ImpactGroup;

import dagger.Lazy;
import f.meta.Nullable;
import f.provide.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Keeps every car-side service in a field so that helper objects built with this can reach them:
 * the display listener, service connection, lifecycle listener, callback registrar, preference
 * listener and view factory. Most fields are final and set once in the constructor. The non-final
 * ones are never assigned by the constructor and keep their default values until something else
 * sets them.
 */
@TargetApi(21)
public final class CarMainController {
    /**
     * This field and the other non-final fields down to drawerController stay null, or false for
     * resumed, after construction. handleLaunchIntent dereferences uiLockController without a null
     * check, so it must already be set whenever screenController is non-null and the lifecycle has
     * been created; otherwise that call throws NullPointerException.
     */
    public TitleView titleView;
    public LockoutPresenter lockoutPresenter;
    public StartPagePrefetcher startPagePrefetcher;
    public MainLayout mainLayout;
    public ToastHost toastHost;
    public UiLockController uiLockController;
    public CarComponents carComponents;
    public NightModeController nightModeController;
    /**
     * handleLaunchIntent treats a null screen controller as not ready. It returns without touching
     * the stored launch intent, so the intent waits for a later call.
     */
    @Nullable
    public ScreenController screenController;
    public boolean resumed;
    @Nullable
    public CarSettingsStore carSettingsStore;
    @Nullable
    public NavigationStateHolder navigationStateHolder;
    public CarDrawerController drawerController;
    /**
     * A single instance per controller. The same object goes to touchHandler and to CarAppState in
     * the constructor, so both work on one shared state holder rather than separate copies.
     */
    private final CarStateHolder carStateHolder = new CarStateHolder();
    /**
     * This controller only creates these three and passes them to CarAppState in the constructor;
     * nothing in this class completes them. The CarIntentProcessor checks its own
     * navigationManagerFuture and destinationFuture, not these.
     */
    public final cx<SuggestionFilter> suggestionFilterFuture = new cx<>();
    public final cx<GuidanceListener> guidanceListenerFuture = new cx<>();
    public final cx<OnboardingPromptRegistry> promptRegistryFuture = new cx<>();
    /**
     * Field initializers like this one run before the constructor body. Each helper built with
     * this therefore receives a controller whose constructor-assigned final fields, such as
     * carHost, carApi and lifecycleController, are still null while the helper is being
     * constructed.
     */
    public final CarDisplayListener displayListener = new CarDisplayListener(this);
    public final ArrayList<CarEventObserver> eventObservers = new ArrayList<>();
    /**
     * Handed to ServiceBinding together with the car context as the constructor's last step.
     */
    private final ServiceConnection serviceConnection = new CarServiceConnection(this);
    /**
     * Passed to CarLifecycleController as its listener when the lifecycle controller is built.
     */
    private final CarListener carListener = new CarLifecycleListener(this);
    public final CarEventSource eventSource = new CarCallbackRegistrar(this);
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener = new CarPreferenceListener(this);
    /**
     * Suppliers.memoize calls CarViewFactory only on the first get() and returns that same
     * CarViewHolder on every later call, so no view holder is built while the controller is being
     * constructed.
     */
    public final Supplier<CarViewHolder> carViewSupplier = Suppliers.memoize(new CarViewFactory(this));
    public final CarHost carHost;
    @Nullable
    public final CarBaseController carBaseController;
    public final Application application;
    public final Clock clock;
    public final ExecutorProvider executorProvider;
    /**
     * The same object as the uiExecutorService argument, cast to Executor. The constructor also
     * passes the uncast service on to CarAppState, so both views of one executor are in use.
     */
    public final Executor uiThreadExecutor;
    public final ServerParameters serverParameters;
    public final Lazy<PartnerAppsHelper> partnerAppsHelper;
    public final Lazy<LocationProvider> locationProvider;
    public final AnalyticsLogger analyticsLogger;
    public final CacheManager cacheManager;
    public final EventBus eventBus;
    public final TimingFactory timingFactory;
    public final EventLogger eventLogger;
    public final PreferenceStore preferenceStore;
    public final NightModeManager nightModeManager;
    public final AccountService accountService;
    public final Lazy<LifecycleTracker> lifecycleTracker;
    public final Lazy<PersonalPlacesStore> personalPlacesStore;
    public final Lazy<PersonalPlacesManager> personalPlacesManager;
    public final Lazy<OverlayManager> overlayManager;
    public final Lazy<IntervalSource> intervalSource;
    public final Lazy<HotelStore> hotelStore;
    public final Lazy<StateSnapshotter> stateSnapshotter;
    public final Lazy<ResourceStore> resourceStore;
    public final BackgroundExecutor backgroundExecutor;
    public final ConnectivityChecker connectivityChecker;
    public final ServiceRpcRequestFactory serviceRpcRequestFactory;
    public final CarSearchController carSearchController;
    public final CarApi carApi;
    public final Lazy<ChannelProvider> channelProvider;
    public final Supplier<CarContextHolder> carContextSupplier;
    public final LockoutPresenterFactory lockoutPresenterFactory;
    public final ScreenStateManager screenStateManager;
    /**
     * The same object as backgroundExecutorService, cast to Executor; the uncast service also goes
     * to the map controller and to CarAppState.
     */
    public final Executor backgroundThreadExecutor;
    /**
     * A boxed flag. The constructor rejects null but does not read its value.
     */
    public final Boolean carMode;
    /**
     * Created in the constructor from the injected clock rather than injected directly.
     */
    public final IntentLog intentLog;
    /**
     * Holds the SearchRequestManager assembled in the constructor. The same object is passed into
     * CarAppState, so the car UI and this field share one search manager.
     */
    public final SearchStateListener searchStateListener;
    /**
     * A FrameLayout created on the car context during construction; touchHandler is built around
     * it.
     */
    public final FrameLayout containerLayout;
    public final TouchHandler touchHandler;
    /**
     * A CarMapController built in the constructor. It is kept privately here and also handed to
     * CarAppState.
     */
    private final CarScreenController carScreenController;
    /**
     * Owns the CarAppState. handleLaunchIntent reads its state field for the NOT_CREATED check and
     * its appState field for the intent processor.
     */
    public final CarLifecycleController lifecycleController;
    public final ServiceBinding serviceBinding;

    /**
     * Validates and stores the injected services, then builds derived components in dependency
     * order: the search pieces first, since SearchRequestManager needs them; then the layout and
     * touch handler; then the map screen controller; then CarAppState, which needs all of them;
     * and last the service binding. A null among the checked arguments throws NullPointerException
     * before any later component is built. Arguments that are only forwarded, such as
     * mapEnvironment, and the stored ones carHost, serviceRpcRequestFactory, carSearchController,
     * lockoutPresenterFactory and screenStateManager are not checked.
     */
    public CarMainController(CarHost carHost, CarBaseController carBaseController, CarApiFactory carApiFactory,
            MapEnvironment mapEnvironment, MapServices mapServices, MapStore mapStore, Application application,
            Clock clock, TimeSource timeSource, ExecutorProvider executorProvider, cg backgroundExecutorService,
            cg uiExecutorService, ServerParameters serverParameters, Lazy<PartnerAppsHelper> partnerAppsHelper,
            Lazy<LocationProvider> locationProvider, AnalyticsLogger analyticsLogger, CacheManager cacheManager,
            TimingState timingState, EventBus eventBus, DirectionsHistoryStore directionsHistoryStore,
            TimingFactory timingFactory, EventLogger eventLogger, CacheEntry cacheEntry,
            SettingsStore settingsStore, NetworkMonitor networkMonitor, MemoryMonitor memoryMonitor,
            Lazy<LocationRequestHandler> locationRequestHandler, PreferenceStore preferenceStore,
            NightModeManager nightModeManager, Lazy<TimelineState> timelineState, AccountService accountService,
            AccountContext accountContext, OfflineRequestSender offlineRequestSender,
            Lazy<AlertManager> alertManager, DistanceFormatter distanceFormatter,
            AlertMuteController alertMuteController, Lazy<LifecycleTracker> lifecycleTracker,
            Lazy<VoiceRecognizer> voiceRecognizer, Lazy<ResourceStore> resourceStore,
            Lazy<PersonalPlacesStore> personalPlacesStore, Lazy<PersonalPlacesManager> personalPlacesManager,
            Lazy<PlaceSaveController> placeSaveController, Lazy<OverlayManager> overlayManager,
            Lazy<IntervalSource> intervalSource, Lazy<HotelStore> hotelStore,
            Lazy<StateSnapshotter> stateSnapshotter, ActivityPreferences activityPreferences,
            SearchHelper searchHelper, CarNotifier carNotifier, Lazy<ActionInfo> actionInfo,
            Lazy<PictureRequester> pictureRequester, Lazy<ResourceHolder> resourceHolder,
            BackgroundExecutor backgroundExecutor, Provider<DirectionsSession> directionsSession,
            ConnectivityChecker connectivityChecker, StateProvider stateProvider,
            RpcRequestSender rpcRequestSender, TactilePlaceDetailsRpc tactilePlaceDetailsRpc,
            BkiRpcModule bkiRpcModule, TrafficIncidentSpec trafficIncidentSpec, DefaultBase defaultBase,
            ShareSessionCache shareSessionCache, ServiceRpcRequestFactory serviceRpcRequestFactory,
            CarSearchController carSearchController, SharingManager sharingManager, CarApi carApi,
            CarStateListener carStateListener, DirectRpcSpec directRpcSpec, BixRpcService bixRpcService,
            Lazy<LocationReportingService> locationReportingService, Lazy<LocationLog> locationLog,
            Lazy<ChannelProvider> channelProvider, Lazy<ReplayListener> replayListener,
            Supplier<CarContextHolder> carContextSupplier, LockoutPresenterFactory lockoutPresenterFactory,
            Lazy<OfflineManager> offlineManager, Lazy<SuggestManager> suggestManager,
            ScreenStateManager screenStateManager, Boolean carMode, ManagerFactory managerFactory,
            OfflineRegionManager offlineRegionManager, ExternalStorage externalStorage) {
        // carHost is stored without a check, but it is dereferenced further down for the car
        // context and layout inflater, so a null host still fails during construction, only later.
        this.carHost = carHost;
        if (carBaseController == null) {
            throw new NullPointerException();
        }
        this.carBaseController = carBaseController;
        if (application == null) {
            throw new NullPointerException();
        }
        this.application = application;
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        if (uiExecutorService == null) {
            throw new NullPointerException();
        }
        // Casts the cg argument to Executor. A service that is not an Executor fails here with
        // ClassCastException.
        this.uiThreadExecutor = (Executor) uiExecutorService;
        if (serverParameters == null) {
            throw new NullPointerException();
        }
        this.serverParameters = serverParameters;
        if (partnerAppsHelper == null) {
            throw new NullPointerException();
        }
        this.partnerAppsHelper = partnerAppsHelper;
        if (locationProvider == null) {
            throw new NullPointerException();
        }
        this.locationProvider = locationProvider;
        if (analyticsLogger == null) {
            throw new NullPointerException();
        }
        this.analyticsLogger = analyticsLogger;
        if (cacheManager == null) {
            throw new NullPointerException();
        }
        this.cacheManager = cacheManager;
        if (eventBus == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventBus;
        if (timingFactory == null) {
            throw new NullPointerException();
        }
        this.timingFactory = timingFactory;
        if (eventLogger == null) {
            throw new NullPointerException();
        }
        this.eventLogger = eventLogger;
        if (preferenceStore == null) {
            throw new NullPointerException();
        }
        this.preferenceStore = preferenceStore;
        if (nightModeManager == null) {
            throw new NullPointerException();
        }
        this.nightModeManager = nightModeManager;
        // timelineState is checked but not stored in a field; its only use here is being forwarded
        // to CarAppState.
        if (timelineState == null) {
            throw new NullPointerException();
        }
        if (accountService == null) {
            throw new NullPointerException();
        }
        this.accountService = accountService;
        if (lifecycleTracker == null) {
            throw new NullPointerException();
        }
        this.lifecycleTracker = lifecycleTracker;
        if (personalPlacesStore == null) {
            throw new NullPointerException();
        }
        this.personalPlacesStore = personalPlacesStore;
        if (personalPlacesManager == null) {
            throw new NullPointerException();
        }
        this.personalPlacesManager = personalPlacesManager;
        if (overlayManager == null) {
            throw new NullPointerException();
        }
        this.overlayManager = overlayManager;
        if (intervalSource == null) {
            throw new NullPointerException();
        }
        this.intervalSource = intervalSource;
        if (hotelStore == null) {
            throw new NullPointerException();
        }
        this.hotelStore = hotelStore;
        if (stateSnapshotter == null) {
            throw new NullPointerException();
        }
        this.stateSnapshotter = stateSnapshotter;
        if (resourceStore == null) {
            throw new NullPointerException();
        }
        this.resourceStore = resourceStore;
        if (backgroundExecutor == null) {
            throw new NullPointerException();
        }
        this.backgroundExecutor = backgroundExecutor;
        if (connectivityChecker == null) {
            throw new NullPointerException();
        }
        this.connectivityChecker = connectivityChecker;
        // Unlike the neighbouring arguments, these two are stored without a null check.
        this.serviceRpcRequestFactory = serviceRpcRequestFactory;
        this.carSearchController = carSearchController;
        if (carApi == null) {
            throw new NullPointerException();
        }
        this.carApi = carApi;
        if (channelProvider == null) {
            throw new NullPointerException();
        }
        this.channelProvider = channelProvider;
        if (carContextSupplier == null) {
            throw new NullPointerException();
        }
        this.carContextSupplier = carContextSupplier;
        // These two are stored unchecked as well, and both are also forwarded where needed:
        // screenStateManager goes into CarAppState.
        this.lockoutPresenterFactory = lockoutPresenterFactory;
        this.screenStateManager = screenStateManager;
        // The background service is checked late in the sequence, after carContextSupplier, even
        // though it is one of the early parameters. With several null arguments, the exception
        // comes from whichever check runs first here.
        if (backgroundExecutorService == null) {
            throw new NullPointerException();
        }
        this.backgroundThreadExecutor = (Executor) backgroundExecutorService;
        if (carMode == null) {
            throw new NullPointerException();
        }
        this.carMode = carMode;
        // IntentLog uses the same clock instance as the rest of the controller, so its timestamps
        // line up with the other clock users.
        this.intentLog = new IntentLog(clock);
        // Both initialisations run before any search or map component is created below.
        carApi.initialize();
        CarFeatureFlags.initialize(serverParameters);
        // The request builder gets its own set of a_2 wrappers, and SearchDependencies gets a
        // second set built just below. Both sets wrap the same six services in the same order, but
        // the two consumers never share a wrapper object.
        a_2 settingsStoreRef = new a_2<>(settingsStore);
        a_2 rpcModuleRef = new a_2<>(bkiRpcModule);
        a_2 offlineSenderRef = new a_2<>(offlineRequestSender);
        a_2 eventLoggerRef = new a_2<>(eventLogger);
        a_2 clockRef = new a_2<>(clock);
        a_2 executorProviderRef = new a_2<>(executorProvider);
        SearchRequestBuilder searchRequestBuilder = new SearchRequestBuilder(settingsStoreRef, rpcModuleRef,
                offlineSenderRef, eventLoggerRef, clockRef, executorProviderRef);
        a_2 settingsStoreRef2 = new a_2<>(settingsStore);
        a_2 rpcModuleRef2 = new a_2<>(bkiRpcModule);
        a_2 offlineSenderRef2 = new a_2<>(offlineRequestSender);
        a_2 eventLoggerRef2 = new a_2<>(eventLogger);
        a_2 clockRef2 = new a_2<>(clock);
        a_2 executorProviderRef2 = new a_2<>(executorProvider);
        SearchDependencies searchDependencies = new SearchDependencies(settingsStoreRef2, rpcModuleRef2,
                offlineSenderRef2, eventLoggerRef2, clockRef2, executorProviderRef2);
        // accountService is wrapped by cy, cast to a raw Supplier and then wrapped in a
        // LazySingleton. The cache builder therefore receives the account through these layers and
        // not the service itself.
        Supplier accountSupplier = (Supplier) new cy<>(accountService);
        LazySingleton accountSingleton = new LazySingleton<>(accountSupplier);
        ResponseCacheBuilder cacheBuilder = new ResponseCacheBuilder<>(accountSingleton, cacheManager, clock);
        // maxEntries comes from the server's search cache parameters. When searchCacheParams is
        // null, the default instance's maxEntries is used instead, so a missing server block still
        // gives a definite limit.
        SearchCacheParams cacheParams = serverParameters.getSearchParameters().searchCacheParams;
        cacheBuilder.maxEntries = (cacheParams == null ? SearchCacheParams.DEFAULT_INSTANCE : cacheParams).maxEntries;
        // A fixed name for this cache, set before build() so that the built cache is created with
        // it.
        cacheBuilder.cacheName = "GmmCarOnlineSearchCache";
        ResponseCache responseCache = cacheBuilder.build();
        a_2 serverParametersRef = new a_2<>(serverParameters);
        // One LocationQueryFactory instance feeds the query handler, the handler factory and the
        // request manager. The first two get it through their own a_2 wrappers, the manager
        // directly.
        LocationQueryFactory locationQueryFactory = new LocationQueryFactory(serverParametersRef);
        a_2 locationQueryFactoryRef = new a_2<>(locationQueryFactory);
        SearchQueryHandler searchQueryHandler = new SearchQueryHandler(locationQueryFactoryRef);
        a_2 executorProviderRef3 = new a_2<>(executorProvider);
        a_2 locationQueryFactoryRef2 = new a_2<>(locationQueryFactory);
        SearchHandlerFactory searchHandlerFactory = new SearchHandlerFactory(executorProviderRef3,
                locationQueryFactoryRef2);
        // All search pieces meet here. The response cache and the query helpers are kept in no
        // field, so from this class they are reachable only through SearchRequestManager.
        this.searchStateListener = new SearchRequestManager(application, serverParameters, settingsStore,
                directionsHistoryStore, preferenceStore, eventLogger, analyticsLogger, executorProvider,
                searchRequestBuilder, searchDependencies, searchHandlerFactory, searchQueryHandler,
                locationQueryFactory, responseCache);
        // carHost.getCarContext() is called separately for the layout, the map controller and the
        // service binding, and each uses whatever context it returns at that moment.
        Context context = carHost.getCarContext();
        this.containerLayout = new FrameLayout(context);
        // The touch handler is built around the container layout, carApi and the shared
        // carStateHolder; touchHandler itself is later forwarded to CarAppState.
        this.touchHandler = new TouchHandler(containerLayout, carApi, carStateHolder);
        // The store's data source is passed on its own, ahead of the store itself, which the map
        // controller also receives further along its argument list.
        Object mapDataSource = mapStore.getDataSource();
        Context mapContext = carHost.getCarContext();
        LayoutInflater inflater = carHost.getLayoutInflater();
        // Many of the same services, such as the executors, event bus, preference store and night
        // mode manager, go to both this map controller and CarAppState, so the two share those
        // instances.
        this.carScreenController = new CarMapController(mapDataSource, application, mapContext, inflater,
                mapEnvironment, mapServices, mapStore, locationProvider, analyticsLogger, clock, timeSource, cacheManager,
                timingState, executorProvider, backgroundExecutorService, eventBus, preferenceStore, eventLogger,
                backgroundExecutor, distanceFormatter, resourceStore, serverParameters, cacheEntry,
                locationRequestHandler, overlayManager, nightModeManager, true);
        // CarAppState receives nearly every service plus the objects made above:
        // carScreenController, searchStateListener, touchHandler, carStateHolder and the three
        // futures. It must therefore be built after all of them. CarLifecycleController then owns
        // it and reports to carListener, which was created with this during field initialisation.
        this.lifecycleController = new CarLifecycleController(new CarAppState(connectivityChecker, carHost,
                carApiFactory, carScreenController, application, clock, timeSource, executorProvider,
                backgroundExecutorService, uiExecutorService, serverParameters, locationProvider, analyticsLogger,
                eventBus, directionsHistoryStore, eventLogger, settingsStore, networkMonitor, memoryMonitor,
                preferenceStore, accountService, accountContext, offlineRequestSender, alertManager,
                distanceFormatter, alertMuteController, voiceRecognizer, resourceStore, personalPlacesStore,
                placeSaveController, overlayManager, defaultBase, hotelStore, activityPreferences, searchHelper,
                carNotifier, actionInfo, pictureRequester, resourceHolder, backgroundExecutor, directionsSession,
                rpcRequestSender, tactilePlaceDetailsRpc, trafficIncidentSpec, screenStateManager, carStateHolder,
                guidanceListenerFuture, suggestionFilterFuture, promptRegistryFuture, nightModeManager,
                timelineState, stateProvider, shareSessionCache, sharingManager, directRpcSpec, bixRpcService,
                locationReportingService, locationLog, channelProvider, replayListener, offlineManager,
                suggestManager, searchStateListener, touchHandler, managerFactory, offlineRegionManager,
                externalStorage), analyticsLogger, carListener);
        // The binding is built last and pairs the car context with serviceConnection; whether it
        // binds immediately depends on ServiceBinding.
        Context bindingContext = carHost.getCarContext();
        this.serviceBinding = new ServiceBinding(bindingContext, serviceConnection);
    }

    /**
     * Consumes the launch intent stored on carHost. Nothing happens, and the intent stays stored
     * for a later call, while there is no intent or screenController, the lifecycle is
     * NOT_CREATED, the UI is locked out or preferences are not loaded. Once that gate passes, the
     * stored intent is cleared even when the app state is not yet initialized, so such an intent
     * is dropped rather than retried. An exception thrown during processing skips the clearing.
     */
    final void handleLaunchIntent() {
        Intent intent = carHost.getLaunchIntent();
        // uiLockController is dereferenced without a null check; if it is null once the earlier
        // conditions hold, this line throws NullPointerException.
        if (intent != null && screenController != null && lifecycleController.state != LifecycleState.NOT_CREATED
                && !uiLockController.lockedOut && preferenceStore.isLoaded()) {
            CarAppState appState = lifecycleController.appState;
            if (appState.initialized) {
                // A VIEW intent resets the home controller before the processor acts on it. Other
                // actions leave the home state as it is.
                if (intent != null && "android.intent.action.VIEW".equals(intent.getAction())) {
                    appState.uiController.getHomeController().reset();
                }
                CarIntentProcessor processor = appState.intentProcessor;
                // A destroyed processor throws IllegalStateException here. This happens before the
                // stored intent is cleared, so that intent stays stored on carHost.
                if (processor.destroyed) {
                    throw new IllegalStateException();
                }
                // Every branch below assigns handled. Its value decides whether the timestamp is
                // saved and the screen refreshed at the end.
                boolean handled;
                // Both processor futures must already report isDone. Otherwise the else branch at
                // the bottom reports an error and counts the intent as unhandled, and the intent
                // is still cleared, so it is not retried.
                if (processor.navigationManagerFuture.isDone() && processor.destinationFuture.isDone()) {
                    if (intent == null) {
                        // Every counter call in this method is skipped when the counter field is
                        // null. The first argument tells the paths apart: 0 is used for most
                        // unhandled outcomes, and other values mark the specific branches.
                        i_2 counter = processor.intentTypeCounter.counter;
                        if (counter != null) {
                            counter.a(0L, 1L);
                        }
                        handled = false;
                    } else {
                        intent.toUri(0);
                        // The dismiss_notifications extra lists notification ids to cancel before
                        // the rest of the intent is interpreted. An intent without the extra skips
                        // this step entirely.
                        int[] intArrayExtra = intent.getIntArrayExtra("dismiss_notifications");
                        if (intArrayExtra != null) {
                            Arrays.toString(intArrayExtra);
                            NotificationManager notificationManager =
                                    (NotificationManager) processor.context.getSystemService("notification");
                            // cancelledAny only becomes true when the array holds at least one id,
                            // so an empty array cancels nothing and sends no broadcast.
                            boolean cancelledAny = false;
                            for (int notificationId : intArrayExtra) {
                                notificationManager.cancel(notificationId);
                                cancelledAny = true;
                            }
                            if (cancelledAny) {
                                // A single CLOSE_SYSTEM_DIALOGS broadcast is sent after all
                                // cancellations, not one per id.
                                processor.context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                            }
                        }
                        // Handover logging runs only when a handover controller exists and the
                        // session id extra is present. -1 is the default for a missing extra, so
                        // an intent that carries -1 explicitly is treated the same as one with no
                        // session.
                        HandoverController handoverController = processor.handoverController;
                        if (handoverController != null) {
                            HandoverClient handoverClient = handoverController.client;
                            long sessionId = intent.getLongExtra("handover-session-id", -1L);
                            if (sessionId != -1L) {
                                HandoverEventBuilder eventBuilder = (HandoverEventBuilder) HandoverEvent.DEFAULT_INSTANCE
                                        .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                                // The value written is HANDOVER_STARTED minus one. If
                                // HANDOVER_STARTED were 0, the code would throw
                                // NullPointerException instead of building the event.
                                int eventTypeValue = HandoverEventType.HANDOVER_STARTED;
                                int eventType = eventTypeValue - 1;
                                if (eventTypeValue == 0) {
                                    throw null;
                                }
                                // copyOnWrite comes before every write to the builder's instance,
                                // so each write lands on the builder's own message copy.
                                eventBuilder.copyOnWrite();
                                HandoverEvent event = (HandoverEvent) eventBuilder.instance;
                                // Setting bit 1 of bitField0_ alongside eventType_ records that
                                // the event type is present, following the lite-message convention
                                // of tracking set fields in a bit mask.
                                event.bitField0_ |= 1;
                                event.eventType_ = eventType;
                                GeneratedExtension extension = HandoverExtensions.handoverSession;
                                HandoverSessionBuilder sessionBuilder = (HandoverSessionBuilder) HandoverSession.DEFAULT_INSTANCE
                                        .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                                sessionBuilder.copyOnWrite();
                                HandoverSession session = (HandoverSession) sessionBuilder.instance;
                                // sessionIdCase_ 1 selects which alternative of the session id is
                                // held, matching the long written to sessionId_ next.
                                session.sessionIdCase_ = 1;
                                session.sessionId_ = sessionId;
                                Object sessionMessage = sessionBuilder.build();
                                // Attaches the session to the event as a protobuf extension.
                                GeneratedExtension liteExtension = GeneratedMessageLite.checkIsLite(extension);
                                // The extension must belong to the event's message type. A
                                // mismatch throws IllegalArgumentException before anything is sent
                                // to the handover client.
                                if (liteExtension.containingTypeDefaultInstance != eventBuilder.defaultInstance) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                eventBuilder.copyOnWrite();
                                FieldSet<ExtensionDescriptor> extensions = eventBuilder.ensureExtensionsAreMutable();
                                ExtensionDescriptor descriptor = liteExtension.descriptor;
                                // Enum-typed extensions are stored as their number; any other type
                                // stores the session message object exactly as built.
                                extensions.setField(descriptor, descriptor.type.javaType == JavaType.ENUM
                                        ? Integer.valueOf(((EnumLite) sessionMessage).getNumber()) : sessionMessage);
                                // The event is sent before the intent and the STARTED state are
                                // handed to the handover controller. The rest of the intent is
                                // then processed normally, so a handover intent can still trigger
                                // navigation or search.
                                handoverClient.sendEvent((HandoverEvent) eventBuilder.build());
                                handoverController.setIntent(intent);
                                handoverController.setState(HandoverState.STARTED);
                            }
                        }
                        SuggestionDirectionsFiller suggestionDirectionsFiller =
                                processor.handlerRegistry.suggestionDirectionsFiller;
                        // A route-options notification intent goes to the filler branch at the end
                        // only when a SuggestionDirectionsFiller is registered. Without one, it is
                        // treated like any other intent.
                        if (!intent.hasExtra("IS_ROUTE_OPTIONS_NOTIFICATION_INTENT") || suggestionDirectionsFiller == null) {
                            boolean navigationResumed;
                            // Resuming needs both extras. The Trip is read from a Bundle extra and
                            // then from a Serializable entry stored under the same key inside that
                            // Bundle.
                            if (intent.hasExtra("ResumeNavigationIntent_DIRECTIONS_STORAGE_ITEM")
                                    && intent.hasExtra("ResumeNavigationIntent_TRIP_INDEX")) {
                                Trip trip = (Trip) ((Bundle) intent.getParcelableExtra("ResumeNavigationIntent_DIRECTIONS_STORAGE_ITEM"))
                                        .getSerializable("ResumeNavigationIntent_DIRECTIONS_STORAGE_ITEM");
                                // A missing Trip in the Bundle does not fail the intent. It falls
                                // through to the data URI handling below, as if the resume extras
                                // were absent.
                                if (trip != null) {
                                    // A missing trip index defaults to 0.
                                    int tripIndex = intent.getIntExtra("ResumeNavigationIntent_TRIP_INDEX", 0);
                                    ImmutableList<PlaceListItem> items = PlaceListItem.fromTrip(trip,
                                            processor.appContext.context.getResources());
                                    // items.get(0), the trip's first place, goes to the resume
                                    // listener with the last known location before navigation
                                    // resumes with the full item list and the chosen index.
                                    processor.tripResumeListener.onTripResumed(items.get(0),
                                            processor.lastLocationProvider.get().getLastLocation(), trip);
                                    bk.a(processor.navigationManagerFuture).resumeNavigation(items, tripIndex, null);
                                    navigationResumed = true;
                                } else {
                                    navigationResumed = false;
                                }
                            } else {
                                navigationResumed = false;
                            }
                            // A resumed trip ends processing here. The data URI and any invocation
                            // id are ignored even if present.
                            if (navigationResumed) {
                                i_2 counter = processor.intentTypeCounter.counter;
                                if (counter != null) {
                                    counter.a(1L, 1L);
                                }
                                handled = true;
                            } else if (intent.getData() == null) {
                                i_2 counter = processor.intentTypeCounter.counter;
                                if (counter != null) {
                                    counter.a(0L, 1L);
                                }
                                handled = false;
                            } else {
                                // The invocation id decides the split. Ids that InvocationChecker
                                // accepts as external, under the server's invocation parameters,
                                // go to the asynchronous fetch at the end; everything else,
                                // including intents with no id, is parsed locally.
                                String invocationId = InvocationIds.fromIntent(intent);
                                if (!InvocationChecker.isExternalInvocation(invocationId,
                                        processor.serverParameters.getExternalInvocationParameters())) {
                                    // IntentParser turns the intent into a NavigationRequest. A
                                    // null result means the intent was not recognised, and the
                                    // deep link parser is tried instead.
                                    NavigationRequest request = new IntentParser(processor.context)
                                            .parseIntent(intent, null);
                                    // The log key is the invocation id when present, otherwise the
                                    // data URI string. A null request is logged as well, before
                                    // the deep link fallback.
                                    processor.intentLog.log(invocationId == null ? intent.getData().toString()
                                            : invocationId, null, request);
                                    if (request != null) {
                                        // GoogleMapsSource only matters for destination requests,
                                        // where it makes the destination be set on
                                        // destinationFuture's result and the logging params be
                                        // sent.
                                        boolean fromGoogleMaps = intent.hasExtra("GoogleMapsSource");
                                        // The branch is chosen by the requestType ordinal: 0 shows
                                        // a destination or route, 1 requests directions, 2 and 3
                                        // run a text search, 4 shows a feature, 5 centers the map
                                        // and 8 runs a voice action. Any other ordinal is counted
                                        // with 0 and left unhandled.
                                        switch (request.requestType.ordinal()) {
                                            case 0: {
                                                ViewMode viewMode = request.viewMode;
                                                if (viewMode != null) {
                                                    boolean explicit = viewMode.explicit;
                                                }
                                                // The destination is the last waypoint. For
                                                // waypoints [A, B, C], length 3 gives index 2, so C
                                                // is used. A null or empty array falls back to
                                                // request.destination, and if that is null too, the
                                                // request is unhandled.
                                                Waypoint[] waypoints = request.waypoints;
                                                Waypoint destination;
                                                if (waypoints != null) {
                                                    int length = waypoints.length;
                                                    if (length > 0) {
                                                        length--;
                                                        destination = waypoints[length];
                                                    } else {
                                                        destination = null;
                                                    }
                                                } else {
                                                    destination = null;
                                                }
                                                if (destination == null) {
                                                    destination = request.destination;
                                                    if (destination == null) {
                                                        i_2 counter = processor.intentTypeCounter.counter;
                                                        if (counter != null) {
                                                            counter.a(0L, 1L);
                                                        }
                                                        handled = false;
                                                        break;
                                                    }
                                                }
                                                // The place item is built from the chosen waypoint,
                                                // the processor's resources and request.title.
                                                PlaceListItem item = PlaceListItem.fromWaypoint(destination,
                                                        processor.context.getResources(), request.title);
                                                ViewMode loggingMode = request.viewMode;
                                                Ue3LoggingParams loggingParams = null;
                                                // Without an explicit view mode, no logging params
                                                // are built and the counter gets 3. With one, the
                                                // request source decides the event code.
                                                if (loggingMode == null || !loggingMode.explicit) {
                                                    i_2 counter = processor.intentTypeCounter.counter;
                                                    if (counter != null) {
                                                        counter.a(3L, 1L);
                                                    }
                                                } else {
                                                    Kind source = request.source;
                                                    EventCode eventCode;
                                                    // Source ordinals 21 and 22 choose the navigation
                                                    // and en-route navigation event codes and apply the
                                                    // source extras with false and true respectively.
                                                    // Any other source, including a null source treated
                                                    // as Kind.NONE, gets no event code and so no logging
                                                    // params.
                                                    switch ((source == null ? Kind.NONE : source).ordinal()) {
                                                        case 21: {
                                                            i_2 counter = processor.intentTypeCounter.counter;
                                                            if (counter != null) {
                                                                counter.a(5L, 1L);
                                                            }
                                                            processor.applySourceExtras(request.sourceExtras, false);
                                                            eventCode = EventCode.CAR_NAVIGATION_INTENT;
                                                            break;
                                                        }
                                                        case 22: {
                                                            i_2 counter = processor.intentTypeCounter.counter;
                                                            if (counter != null) {
                                                                counter.a(10L, 1L);
                                                            }
                                                            processor.applySourceExtras(request.sourceExtras, true);
                                                            eventCode = EventCode.CAR_ENROUTE_NAVIGATION_INTENT;
                                                            break;
                                                        }
                                                        default: {
                                                            i_2 counter = processor.intentTypeCounter.counter;
                                                            if (counter != null) {
                                                                counter.a(6L, 1L);
                                                            }
                                                            eventCode = null;
                                                            break;
                                                        }
                                                    }
                                                    if (eventCode != null) {
                                                        // Optional identifiers are copied only when
                                                        // non-empty, and the index only when it is non-null
                                                        // and not negative. For example, index -1 adds
                                                        // nothing, while index 2 adds 2 to the indices list.
                                                        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                                                        paramsBuilder.clientLeafVe = eventCode;
                                                        String eventId = request.eventId;
                                                        if (!TextUtils.isEmpty(eventId)) {
                                                            paramsBuilder.serverEi = eventId;
                                                        }
                                                        String veId = request.veId;
                                                        if (!TextUtils.isEmpty(veId)) {
                                                            paramsBuilder.veId = veId;
                                                        }
                                                        Integer index = request.index;
                                                        if (index != null && index.intValue() >= 0) {
                                                            int intValue = index;
                                                            paramsBuilder.indices.add(intValue);
                                                        }
                                                        loggingParams = paramsBuilder.build();
                                                        // Params that look empty are reported through
                                                        // ErrorReporter, but they are still kept in
                                                        // loggingParams and logged later if the intent came
                                                        // from Google Maps.
                                                        if (Strings.isNullOrEmpty(loggingParams.eventId)
                                                                && (Strings.isNullOrEmpty(loggingParams.veId)
                                                                && loggingParams.elementType == null)) {
                                                            ErrorReporter.report("Attempted to build invalid UE3 params.");
                                                        }
                                                    }
                                                }
                                                // Only intents marked GoogleMapsSource set the
                                                // destination and log the params. The handler loop
                                                // below runs in either case.
                                                if (fromGoogleMaps) {
                                                    bk.a(processor.destinationFuture).setDestination(item);
                                                    if (loggingParams != null) {
                                                        processor.eventLogger.logParams(loggingParams);
                                                    }
                                                }
                                                // Registered handlers are asked in list order, and
                                                // the first one that returns true stops the search.
                                                // onHandled is then called and no route task starts.
                                                // If no handler accepts the item, a CarShowRouteTask
                                                // is queued instead.
                                                boolean handledByHandler = false;
                                                Iterator iterator = processor.handlerRegistry.intentHandlers.iterator();
                                                while (iterator.hasNext()) {
                                                    if (((CarIntentHandler) iterator.next()).handle(item)) {
                                                        handledByHandler = true;
                                                        break;
                                                    }
                                                }
                                                if (handledByHandler) {
                                                    processor.intentCallback.onHandled();
                                                } else {
                                                    // Avoidance weights exist only for a non-empty
                                                    // avoidance set. For example, {AVOID_TOLLS} gives
                                                    // highways 0, tolls 1 and ferries 0. A null route
                                                    // request, a null set or an empty set all yield null
                                                    // weights.
                                                    RouteRequest routeRequest = request.routeRequest;
                                                    OptionWeights optionWeights;
                                                    if (routeRequest != null) {
                                                        Set<RouteAvoidType> avoidances = routeRequest.avoidances;
                                                        if (avoidances != null) {
                                                            if (!avoidances.isEmpty()) {
                                                                AvoidanceEntry[] entries = {
                                                                        new AvoidanceEntry(AvoidType.AVOID_HIGHWAYS,
                                                                                avoidances.contains(RouteAvoidType.AVOID_HIGHWAYS) ? 1 : 0),
                                                                        new AvoidanceEntry(AvoidType.AVOID_TOLLS,
                                                                                avoidances.contains(RouteAvoidType.AVOID_TOLLS) ? 1 : 0),
                                                                        new AvoidanceEntry(AvoidType.AVOID_FERRIES,
                                                                                avoidances.contains(RouteAvoidType.AVOID_FERRIES) ? 1 : 0)};
                                                                optionWeights = new OptionWeights(
                                                                        ImmutableList.of(new AvoidanceSet(entries)));
                                                            } else {
                                                                optionWeights = null;
                                                            }
                                                        } else {
                                                            optionWeights = null;
                                                        }
                                                    } else {
                                                        optionWeights = null;
                                                    }
                                                    // The route task is given to processor.executor with
                                                    // ThreadType.UI_THREAD. handled becomes true as soon
                                                    // as the task is handed over, not when the route
                                                    // appears.
                                                    processor.executor.execute(new CarShowRouteTask(processor, item,
                                                            request, optionWeights), ThreadType.UI_THREAD);
                                                }
                                                handled = true;
                                                break;
                                            }
                                            case 1: {
                                                // The list starts with request.destination when
                                                // present and then appends every waypoint in order.
                                                // For example, destination D and waypoints [A, B]
                                                // give [D, A, B]; with neither, an empty list is
                                                // requested.
                                                List waypointList = new ArrayList<>();
                                                Waypoint destination = request.destination;
                                                if (destination != null) {
                                                    waypointList.add(destination);
                                                }
                                                Waypoint[] waypoints = request.waypoints;
                                                if (waypoints != null && waypoints.length > 0) {
                                                    Collections.addAll(waypointList, waypoints);
                                                }
                                                // Directions are requested from the object bk.a
                                                // returns for navigationManagerFuture before the
                                                // directions flow is started.
                                                bk.a(processor.navigationManagerFuture).requestDirections(waypointList);
                                                processor.directionsFlow.start();
                                                handled = true;
                                                break;
                                            }
                                            case 2:
                                            case 3: {
                                                String query = request.query;
                                                // A search request without a query throws
                                                // NullPointerException, and the stored launch intent
                                                // is then not cleared.
                                                if (query == null) {
                                                    throw new NullPointerException();
                                                }
                                                // enroute is true only for a voice request whose
                                                // source is Kind.ENROUTE. A typed request with the
                                                // same source still counts as not en route.
                                                boolean enroute;
                                                if (request.fromVoice) {
                                                    if (request.source == Kind.ENROUTE) {
                                                        enroute = true;
                                                    } else {
                                                        enroute = false;
                                                    }
                                                } else {
                                                    enroute = false;
                                                }
                                                // The previous search session is cleared before
                                                // either search path runs, including when a result
                                                // handler takes over.
                                                processor.searchSession.clear();
                                                String queryHint = request.queryHint;
                                                // The viewport is derived from the request, the
                                                // current map state, the resources and the last
                                                // location provider. It is computed before the
                                                // handler check, so both paths could use it, though
                                                // only the result handler receives it here.
                                                Viewport viewport = RequestGeometry.toViewport(request,
                                                        processor.mapState, processor.appContext.context.getResources(),
                                                        processor.lastLocationProvider.get());
                                                IntentHandlerRegistry registry = processor.handlerRegistry;
                                                // A null hint becomes the empty string before it
                                                // reaches the result handler.
                                                if (queryHint == null) {
                                                    queryHint = "";
                                                }
                                                com.google.ag.q searchToken = request.searchToken;
                                                ImpactEntry impactEntry = request.searchOptions.impactEntry;
                                                // Default instances are used at both levels, for a
                                                // missing entry and for an entry without a group, so
                                                // the handler never receives a null impact group.
                                                ImpactGroup impactGroup = (impactEntry == null
                                                        ? ImpactEntry.DEFAULT_INSTANCE : impactEntry).group;
                                                if (impactGroup == null) {
                                                    impactGroup = ImpactGroup.DEFAULT_INSTANCE;
                                                }
                                                SearchResultHandler searchResultHandler = registry.searchResultHandler;
                                                // A registered result handler takes the whole
                                                // search: there is no spoken confirmation and no
                                                // CarShowTextTask, but the counter gets the same
                                                // value 8 as the task path.
                                                if (searchResultHandler != null) {
                                                    searchResultHandler.showResults(query, queryHint, viewport,
                                                            searchToken, enroute, impactGroup);
                                                    i_2 counter = processor.intentTypeCounter.counter;
                                                    if (counter != null) {
                                                        counter.a(8L, 1L);
                                                    }
                                                    handled = true;
                                                    break;
                                                }
                                                // For an en-route voice search, the alert manager
                                                // first stops speaking and then shows a RESPONSE
                                                // alert whose text is the confirmation string
                                                // formatted with the query.
                                                if (enroute) {
                                                    AlertManager alertManager = processor.alertManager.get();
                                                    processor.alertManager.get().stopSpeaking();
                                                    String confirmation = processor.context.getString(
                                                            R.string.DA_SPEECH_SEARCH_FREE_NAV_CONFIRMATION, query);
                                                    AlertType alertType = AlertType.OTHER;
                                                    alertManager.show(new AlertMessage(alertType, null,
                                                            confirmation, null, null, -1), AlertSource.RESPONSE, null);
                                                }
                                                // Without a result handler, the text search runs as
                                                // a CarShowTextTask queued on the processor's
                                                // executor for the UI thread.
                                                processor.executor.execute(new CarShowTextTask(processor, query,
                                                        request), ThreadType.UI_THREAD);
                                                i_2 counter = processor.intentTypeCounter.counter;
                                                if (counter != null) {
                                                    counter.a(8L, 1L);
                                                }
                                                handled = true;
                                                break;
                                            }
                                            case 4: {
                                                FeatureId featureId = request.featureId;
                                                // Feature requests need a featureId; a null value
                                                // throws NullPointerException and leaves the stored
                                                // intent uncleared.
                                                if (featureId == null) {
                                                    throw new NullPointerException();
                                                }
                                                // Like the other task branches, this one counts the
                                                // intent as handled once the location task is
                                                // queued.
                                                processor.executor.execute(new CarShowLocationTask(processor,
                                                        featureId, request), ThreadType.UI_THREAD);
                                                i_2 counter = processor.intentTypeCounter.counter;
                                                if (counter != null) {
                                                    counter.a(7L, 1L);
                                                }
                                                handled = true;
                                                break;
                                            }
                                            case 5: {
                                                // The map center is derived from the request, the
                                                // map state and the last location provider, even
                                                // when no handler will use it.
                                                WorldPoint center = RequestGeometry.toGeoPoint(request,
                                                        processor.mapState, processor.lastLocationProvider.get());
                                                Float zoomValue = request.zoom;
                                                // A missing zoom defaults to 15.0; an explicit zoom
                                                // is used as given.
                                                float zoom = zoomValue != null ? zoomValue.floatValue() : 15.0F;
                                                MapCenterHandler mapCenterHandler = processor.handlerRegistry.mapCenterHandler;
                                                // Without a map center handler, nothing moves, yet
                                                // the intent still counts as handled and the counter
                                                // gets 13.
                                                if (mapCenterHandler != null) {
                                                    mapCenterHandler.centerMap(center, zoom);
                                                }
                                                i_2 counter = processor.intentTypeCounter.counter;
                                                if (counter != null) {
                                                    counter.a(13L, 1L);
                                                }
                                                handled = true;
                                                break;
                                            }
                                            case 8: {
                                                VoiceAction voiceAction = request.voiceAction;
                                                // Voice requests need a voiceAction; a null value
                                                // throws NullPointerException.
                                                if (voiceAction == null) {
                                                    throw new NullPointerException();
                                                }
                                                // The action is handled together with the request's
                                                // fromVoice flag, and then two counters are called.
                                                processor.voiceActionHandler.get().handle(voiceAction, request.fromVoice);
                                                i_2 counter = processor.intentTypeCounter.counter;
                                                if (counter != null) {
                                                    counter.a(9L, 1L);
                                                }
                                                // The second counter is called with the action's own
                                                // logId as the first argument, so voice actions are
                                                // counted both by intent type and by action.
                                                ClearcutCounter voiceActionCounter = processor.voiceActionCounter;
                                                int logId = voiceAction.logId;
                                                i_2 voiceCounter = voiceActionCounter.counter;
                                                if (voiceCounter != null) {
                                                    voiceCounter.a(logId, 1L);
                                                }
                                                handled = true;
                                                break;
                                            }
                                            default: {
                                                RequestType requestType = request.requestType;
                                                i_2 counter = processor.intentTypeCounter.counter;
                                                if (counter != null) {
                                                    counter.a(0L, 1L);
                                                }
                                                handled = false;
                                                break;
                                            }
                                        }
                                    } else {
                                        // When no NavigationRequest could be parsed, the data URI
                                        // is tried as a deep link. A link without a url is still
                                        // counted with 11 but left unhandled.
                                        DeepLink deepLink = DeepLinkParser.parseUri(intent.getData());
                                        if (deepLink == null) {
                                            i_2 counter = processor.intentTypeCounter.counter;
                                            if (counter != null) {
                                                counter.a(0L, 1L);
                                            }
                                            handled = false;
                                        } else {
                                            i_2 counter = processor.intentTypeCounter.counter;
                                            if (counter != null) {
                                                counter.a(11L, 1L);
                                            }
                                            String url = deepLink.url;
                                            if (url != null) {
                                                // A deep link with a url is handed to the URL
                                                // handler and counts as handled.
                                                processor.urlHandler.get().open(url);
                                                handled = true;
                                            } else {
                                                handled = false;
                                            }
                                        }
                                    }
                                } else {
                                    // An external invocation must have an id; a null id throws
                                    // NullPointerException before anything is logged.
                                    if (invocationId == null) {
                                        throw new NullPointerException();
                                    }
                                    // The invocation request is extracted from the intent, and
                                    // EXTERNAL_INVOCATION_STARTED is logged before the response
                                    // future is set up.
                                    InvocationRequest invocationRequest = InvocationChecker.getInvocationRequest(intent);
                                    processor.eventLogger.logInvocation(invocationId, null,
                                            InvocationSources.fromIntent(intent),
                                            InvocationEvent.EXTERNAL_INVOCATION_STARTED, null, true);
                                    // CarRequestTask is attached to responseFuture before
                                    // invocationFetcher receives it. handled is true right away,
                                    // before any response arrives.
                                    cx<InvocationResponse> responseFuture = new cx<>();
                                    responseFuture.a(new CarRequestTask(processor, responseFuture, invocationRequest,
                                            intent, invocationId), ax.INSTANCE);
                                    processor.invocationFetcher.fetch(invocationId, responseFuture);
                                    i_2 counter = processor.intentTypeCounter.counter;
                                    if (counter != null) {
                                        counter.a(2L, 1L);
                                    }
                                    handled = true;
                                }
                            }
                        } else {
                            // The route-options notification path logs
                            // CAR_ROUTE_OPTIONS_NOTIFICATION and then asks the filler to fill. It
                            // skips the resume, URI and invocation handling entirely.
                            EventLogger processorLogger = processor.eventLogger;
                            EventCode eventCode = EventCode.CAR_ROUTE_OPTIONS_NOTIFICATION;
                            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                            paramsBuilder.clientLeafVe = eventCode;
                            Ue3LoggingParams loggingParams = paramsBuilder.build();
                            // This check reports params that look empty but does not stop them
                            // from being logged on the next line.
                            if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
                                    && loggingParams.clientLeafVe == null) {
                                ErrorReporter.report("Attempted to build invalid UE3 params.");
                            }
                            processorLogger.logParams(loggingParams);
                            suggestionDirectionsFiller.fill();
                            i_2 counter = processor.intentTypeCounter.counter;
                            if (counter != null) {
                                counter.a(12L, 1L);
                            }
                            handled = true;
                        }
                    }
                } else {
                    // Reaching this branch means one of the two processor futures was not done.
                    // The intent is counted with 0 and then dropped rather than kept for later.
                    ErrorReporter.report("We should have a NavigationManager and SuggestionDirectionsFiller by now!");
                    i_2 counter = processor.intentTypeCounter.counter;
                    if (counter != null) {
                        counter.a(0L, 1L);
                    }
                    handled = false;
                }
                // Only handled intents stamp LAST_INTENT_HANDLED_TIME and refresh the current
                // screen. Unhandled ones are still cleared below.
                if (handled) {
                    // Remembers when an intent was last handled.
                    PreferenceStore settings = appState.preferenceStore;
                    SettingKey lastIntentKey = SettingKey.LAST_INTENT_HANDLED_TIME;
                    long now = appState.timeSource.getCurrentTimeMillis();
                    // The timestamp, taken from the app state's time source, is written only when
                    // the setting key is enabled. It is stored under the key's string form through
                    // edit().putLong(...).apply().
                    if (lastIntentKey.isEnabled()) {
                        String key = lastIntentKey.toString();
                        settings.preferences.edit().putLong(key, now).apply();
                    }
                    // screenController was checked non-null at the top, so the refresh goes to
                    // whatever screen is current at this point, possibly one a branch above has
                    // just changed.
                    screenController.getCurrentScreen().refresh();
                }
            }
            // Cleared on every path that passed the gate without throwing, handled or not, so the
            // same launch intent is not processed twice.
            carHost.setLaunchIntent((Intent) null);
        }
    }
}
