/*
 * Fills a CarAppHost's dependency fields when onEvent is called, taking each value from either the
 * application component or the car component supplied through CarComponentBuilder2. Values that
 * the components return directly are fetched on every call and checked with
 * Objects.requireNonNull. Other values reach the host as DoubleCheck.lazy wrappers around
 * ChartRenderer providers. Each of those providers is built with this component and its own
 * integer, then stored in a volatile field so that later calls reuse it. DistanceFormatter and
 * ExternalStorage are built once and kept. ConnectivityChecker, ManagerFactory and the az instance
 * are built anew on every call.
 */
package com.google.android.apps.gmm.car;

import android.app.Application;

import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.appgraph.api.ApplicationComponent;
import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.base.snapshot.StateSnapshotter;
import com.google.android.apps.gmm.car.component.CarAppComponent;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.updates.LocationRequestHandler;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.locationsharing.model.LocationLog;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.offline.download.ManagerFactory;
import com.google.android.apps.gmm.offline.download.OfflineRequestFactory;
import com.google.android.apps.gmm.offline.manager.OfflineManager;
import com.google.android.apps.gmm.offline.store.api.RequestSender;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceSaveController;
import com.google.android.apps.gmm.replay.listener.ReplayListener;
import com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.PictureProvider;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.az;
import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects application- and car-scoped dependencies into a {@link CarAppHost}. Providers are
 * created on first use and cached in volatile fields.
 */
public final class CarComponentImpl implements CarEventListener {

  /**
   * Supplies application-wide values such as the Application, clocks, settings, monitors and
   * executors. Each getter result is passed through Objects.requireNonNull before it is stored or
   * handed to a constructor.
   */
  public final ApplicationComponent appComponent;
  /**
   * Supplies car-scoped values such as the picture provider, directions builder, alert controller
   * and map stores. These are read directly in onEvent and in createLocationRequest.
   */
  public final CarAppComponent carAppComponent;
  /**
   * The provider fields that onEvent uses start out null and are filled the first time onEvent
   * reaches them. After that, each later call wraps the same stored provider instead of building a
   * new one.
   */
  public volatile Provider<AlertManager> alertManagerProvider;
  public volatile Provider<RequestSender> requestSenderProvider;
  public volatile Provider<PreferenceStore> preferenceStoreProvider;
  public volatile Provider<PictureProvider> pictureProviderProvider;
  public volatile Provider<EventLogger> eventLoggerProvider;
  /**
   * Unlike its neighbours, this provider reaches the host as a bare Provider and is not wrapped in
   * DoubleCheck.lazy. No per-get caching is added at this layer.
   */
  private volatile Provider<DirectionsSession> directionsSessionProvider;
  /**
   * Holds the formatter object itself rather than a provider. It is built on the first onEvent,
   * and every later host receives that same instance.
   */
  private volatile com.google.android.apps.gmm.shared.util.time.DistanceFormatter distanceFormatter;
  /**
   * Holds the storage object itself rather than a provider. It is created on first use by onEvent,
   * and every later host receives the same instance.
   */
  private volatile ExternalStorage externalStorage;
  private volatile Provider<IntervalSource> intervalSourceProvider;
  private volatile Provider<OverlayManager> overlayManagerProvider;
  private volatile Provider<LifecycleTracker> lifecycleTrackerProvider;
  private volatile Provider<ReplayListener> replayListenerProvider;
  private volatile Provider<Action> actionProvider;
  private volatile Provider<LocationProvider> locationProviderProvider;
  private volatile Provider<HotelStore> hotelStoreProvider;
  private volatile Provider<LocationLog> locationLogProvider;
  private volatile Provider<ActionInfo> actionInfoProvider;
  private volatile Provider<ChannelProvider> channelProviderProvider;
  private volatile Provider<OfflineRequestFactory> offlineRequestFactoryProvider;
  private volatile Provider<OfflineManager> offlineManagerProvider;
  private volatile Provider<LocationRequestHandler> locationRequestHandlerProvider;
  private volatile Provider<PartnerAppsHelper> partnerAppsHelperProvider;
  private volatile Provider<PersonalPlacesStore2> personalPlacesStoreProvider;
  private volatile Provider<PersonalPlacesManager> personalPlacesManagerProvider;
  private volatile Provider<ResourceStore> resourceStoreProvider;
  private volatile Provider<PlaceSaveController> placeSaveControllerProvider;
  private volatile Provider<SuggestManager> suggestManagerProvider;
  private volatile Provider<LocationReportingService> locationReportingServiceProvider;
  private volatile Provider<TimelineState> timelineStateProvider;
  private volatile Provider<StateSnapshotter> stateSnapshotterProvider;
  private volatile Provider<VoiceRecognizer> voiceRecognizerProvider;
  private volatile Provider<ResourceHolder> resourceHolderProvider;
  /**
   * Holds the provider for ResourceDrawableProvider, which is the type createLocationRequest
   * builds. onEvent hands it to the host's locationRequest field using index 18.
   */
  private volatile Provider<ResourceDrawableProvider> locationRequestProvider;

  /**
   * Takes the builder's references without checking them. A component left null in the builder
   * only shows up later, as a NullPointerException, when onEvent or createLocationRequest first
   * calls into it.
   */
  CarComponentImpl(CarComponentBuilder2 carComponentBuilder2) {
    this.appComponent = carComponentBuilder2.appComponent;
    this.carAppComponent = carComponentBuilder2.carComponent;
  }

  /**
   * Each call builds a fresh ResourceDrawableProvider from the application and the car component's picture
   * provider. Nothing is cached, and a null from either component throws NullPointerException with
   * the shown message.
   */
  final ResourceDrawableProvider createLocationRequest() {
    // Java evaluates arguments left to right. If getApplication returns null, requireNonNull
    // throws before getPictureProvider is ever called on the car component.
    return new ResourceDrawableProvider(
        Objects.requireNonNull(this.appComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method"),
        Objects.requireNonNull(this.carAppComponent.getPictureProvider(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assigns the host's fields in a fixed order. If any component getter returns null,
   * Objects.requireNonNull throws at that point, and the host keeps only the fields assigned
   * before it. A later call for another host reuses the cached providers, the DistanceFormatter
   * and the ExternalStorage, but re-fetches every direct value from the components.
   */
  @Override public void onEvent(CarAppHost carAppHost) {
    // Direct values like this one are fetched from the component on each onEvent call. Nothing in
    // this class keeps them, so the host receives whatever the component returns at that moment.
    carAppHost.application = Objects.requireNonNull(this.appComponent.getApplication(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.systemClock = Objects.requireNonNull(this.appComponent.getSystemClock(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.clock = Objects.requireNonNull(this.appComponent.getClock(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.threadChecker = Objects.requireNonNull(this.appComponent.getThreadChecker(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.serverParameters = Objects.requireNonNull(this.appComponent.getServerParameters(),
        "Cannot return null from a non-@Nullable component method");
    // Lazy pattern worked through: on the first call the field is null, so a ChartRenderer built
    // with index 0 is stored, and the assignment expression passes that same object to
    // DoubleCheck.lazy. On a second call the field is non-null, so the stored provider is wrapped
    // again. The wrapper does not call get() until the host first asks for the value, and it then
    // keeps that value.
    carAppHost.partnerAppsHelper = DoubleCheck.lazy((this.partnerAppsHelperProvider == null) ?
        this.partnerAppsHelperProvider = new ChartRenderer<>(this, 0) :
        this.partnerAppsHelperProvider);
    // Same pattern as above, with index 1. Each provider field is paired with its own integer,
    // which the ChartRenderer receives together with this component.
    carAppHost.locationProvider = DoubleCheck.lazy((this.locationProviderProvider == null) ?
        this.locationProviderProvider = new ChartRenderer<>(this, 1) :
        this.locationProviderProvider);
    carAppHost.uiEventRecorder = Objects.requireNonNull(this.appComponent.getUiEventRecorder(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.cacheProvider = Objects.requireNonNull(this.appComponent.getCacheProvider(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.timingState = Objects.requireNonNull(this.appComponent.getTimingState(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.bus = Objects.requireNonNull(this.appComponent.getBus(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.directionsBuilder = Objects.requireNonNull(
        this.carAppComponent.getDirectionsBuilder(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.recorder = Objects.requireNonNull(this.carAppComponent.getRecorder(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.analyticsTracker = Objects.requireNonNull(this.appComponent.getAnalyticsTracker(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.helper = Objects.requireNonNull(this.appComponent.getHelper(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.preferenceStore = Objects.requireNonNull(this.appComponent.getPreferenceStore(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.networkMonitor = Objects.requireNonNull(this.appComponent.getNetworkMonitor(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.memoryMonitor = Objects.requireNonNull(this.appComponent.getMemoryMonitor(),
        "Cannot return null from a non-@Nullable component method");
    // The lazy wrapper means the location request handler is not requested from its provider
    // during onEvent, only on the host's first get().
    carAppHost.locationRequestHandler = DoubleCheck.lazy(
        (this.locationRequestHandlerProvider == null) ?
            this.locationRequestHandlerProvider = new ChartRenderer<>(this, 2) :
            this.locationRequestHandlerProvider);
    carAppHost.settings = Objects.requireNonNull(this.appComponent.getSettings(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.nightModeManager = Objects.requireNonNull(this.appComponent.getNightModeManager(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.accountManager = Objects.requireNonNull(this.appComponent.getAccountManager(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.clockProvider = Objects.requireNonNull(this.appComponent.getClockProvider(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.offlineStore = Objects.requireNonNull(this.carAppComponent.getOfflineStore(),
        "Cannot return null from a non-@Nullable component method");
    // alertManagerProvider is public. Once this line has run, code outside the class can read the
    // same provider that was wrapped here.
    carAppHost.alertManager = DoubleCheck.lazy((this.alertManagerProvider == null) ?
        this.alertManagerProvider = new ChartRenderer<>(this, 3) :
        this.alertManagerProvider);
    // The formatter reads the application and settings only when it is first built. If the
    // component later returns different objects, the kept formatter still uses the first ones.
    carAppHost.distanceFormatter =
        this.distanceFormatter == null ?
            this.distanceFormatter = new DistanceFormatter(
                Objects.requireNonNull(this.appComponent.getApplication(),
                    "Cannot return null from a non-@Nullable component method"),
                Objects.requireNonNull(this.appComponent.getSettings(),
                    "Cannot return null from a non-@Nullable component method")) :
            this.distanceFormatter;
    carAppHost.alertController = Objects.requireNonNull(
        this.carAppComponent.getAlertController(),
        "Cannot return null from a non-@Nullable component method");
    // Indices 4 through 15 follow the same lazy pattern: each provider is stored in its field on
    // first use, and both the first call and later calls wrap that stored provider.
    carAppHost.lifecycleTracker = DoubleCheck.lazy((this.lifecycleTrackerProvider == null) ?
        this.lifecycleTrackerProvider = new ChartRenderer<>(this, 4) :
        this.lifecycleTrackerProvider);
    carAppHost.voiceRecognizer = DoubleCheck.lazy((this.voiceRecognizerProvider == null) ?
        this.voiceRecognizerProvider = new ChartRenderer<>(this, 5) :
        this.voiceRecognizerProvider);
    carAppHost.resourceStore = DoubleCheck.lazy((this.resourceStoreProvider == null) ?
        this.resourceStoreProvider = new ChartRenderer<>(this, 6) :
        this.resourceStoreProvider);
    carAppHost.personalPlacesStore = DoubleCheck.lazy((this.personalPlacesStoreProvider == null) ?
        this.personalPlacesStoreProvider = new ChartRenderer<>(this, 7) :
        this.personalPlacesStoreProvider);
    carAppHost.personalPlacesManager = DoubleCheck.lazy(
        (this.personalPlacesManagerProvider == null) ?
            this.personalPlacesManagerProvider = new ChartRenderer<>(this, 8) :
            this.personalPlacesManagerProvider);
    carAppHost.placeSaveController = DoubleCheck.lazy((this.placeSaveControllerProvider == null) ?
        this.placeSaveControllerProvider = new ChartRenderer<>(this, 9) :
        this.placeSaveControllerProvider);
    carAppHost.suggestManager = DoubleCheck.lazy((this.suggestManagerProvider == null) ?
        this.suggestManagerProvider = new ChartRenderer<>(this, 10) :
        this.suggestManagerProvider);
    carAppHost.overlayManager = DoubleCheck.lazy((this.overlayManagerProvider == null) ?
        this.overlayManagerProvider = new ChartRenderer<>(this, 11) :
        this.overlayManagerProvider);
    carAppHost.intervalSource = DoubleCheck.lazy((this.intervalSourceProvider == null) ?
        this.intervalSourceProvider = new ChartRenderer<>(this, 12) :
        this.intervalSourceProvider);
    carAppHost.hotelStore = DoubleCheck.lazy((this.hotelStoreProvider == null) ?
        this.hotelStoreProvider = new ChartRenderer<>(this, 13) :
        this.hotelStoreProvider);
    carAppHost.stateSnapshotter = DoubleCheck.lazy((this.stateSnapshotterProvider == null) ?
        this.stateSnapshotterProvider = new ChartRenderer<>(this, 14) :
        this.stateSnapshotterProvider);
    carAppHost.timelineState = DoubleCheck.lazy((this.timelineStateProvider == null) ?
        this.timelineStateProvider = new ChartRenderer<>(this, 15) :
        this.timelineStateProvider);
    carAppHost.activityPreferences = Objects.requireNonNull(
        this.carAppComponent.getActivityPreferences(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.searchResultsHolder = Objects.requireNonNull(
        this.carAppComponent.getSearchResultsHolder(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.notifier = Objects.requireNonNull(this.carAppComponent.getNotifier(),
        "Cannot return null from a non-@Nullable component method");
    // The action info provider uses index 16 and, like the others, stays in its field for all
    // later onEvent calls.
    carAppHost.actionInfo = DoubleCheck.lazy((this.actionInfoProvider == null) ?
        this.actionInfoProvider = new ChartRenderer<>(this, 16) :
        this.actionInfoProvider);
    // Uses index 18. The provider's element type is ResourceDrawableProvider, the same type
    // createLocationRequest returns.
    carAppHost.locationRequest = DoubleCheck.lazy((this.locationRequestProvider == null) ?
        this.locationRequestProvider = new ChartRenderer<>(this, 18) :
        this.locationRequestProvider);
    carAppHost.resourceHolder = DoubleCheck.lazy((this.resourceHolderProvider == null) ?
        this.resourceHolderProvider = new ChartRenderer<>(this, 19) :
        this.resourceHolderProvider);
    carAppHost.backgroundExecutor = Objects.requireNonNull(
        this.appComponent.getBackgroundExecutor(),
        "Cannot return null from a non-@Nullable component method");
    // Index 21 is stored in the field on first use, and the stored Provider itself is what the
    // host receives.
    carAppHost.directionsSessionProvider = (this.directionsSessionProvider == null) ?
        this.directionsSessionProvider = new ChartRenderer<>(this, 21) :
        this.directionsSessionProvider;
    // The provider for Action uses index 25. The host gets a new lazy wrapper around that stored
    // provider on each call.
    carAppHost.action = DoubleCheck.lazy((this.actionProvider == null) ?
        this.actionProvider = new ChartRenderer<>(this, 25) :
        this.actionProvider);
    // A new ConnectivityChecker is built on every call from four checked application values, so
    // each host gets its own instance and none is cached in a field. The getters run in argument
    // order, so a null from getApplication stops the call before getConnectivityMonitor is
    // reached.
    carAppHost.connectivityChecker = new ConnectivityChecker(
        Objects.requireNonNull(this.appComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method"),
        Objects.requireNonNull(this.appComponent.getConnectivityMonitor(),
            "Cannot return null from a non-@Nullable component method"),
        Objects.requireNonNull(this.appComponent.getSettings(),
            "Cannot return null from a non-@Nullable component method"),
        Objects.requireNonNull(this.appComponent.getThreadChecker(),
            "Cannot return null from a non-@Nullable component method"));
    carAppHost.placesRequests = Objects.requireNonNull(this.carAppComponent.getPlacesRequests(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.remoteRequests = Objects.requireNonNull(this.carAppComponent.getRemoteRequests(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.userState = Objects.requireNonNull(this.carAppComponent.getUserState(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.requestHelper = Objects.requireNonNull(this.carAppComponent.getRequestHelper(),
        "Cannot return null from a non-@Nullable component method");
    // A new instance is created on every call and is not kept in any field of this class. Needs no
    // null check, since it comes straight from a constructor.
    carAppHost.curvularBase = new az();
    carAppHost.guidedNavController = Objects.requireNonNull(
        this.carAppComponent.getGuidedNavController(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.networkStatus = Objects.requireNonNull(this.carAppComponent.getNetworkStatus(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.autoNavUi = Objects.requireNonNull(this.carAppComponent.getAutoNavUi(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.locationSharingModel = Objects.requireNonNull(
        this.carAppComponent.getLocationSharingModel(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.networkRequests = Objects.requireNonNull(this.carAppComponent.getNetworkRequests(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.bixService = Objects.requireNonNull(this.carAppComponent.getBixService(),
        "Cannot return null from a non-@Nullable component method");
    // Indices 26 through 29 give the location reporting service, location log, channel provider
    // and replay listener lazy access, with the same caching of the provider in each field.
    carAppHost.locationReportingService = DoubleCheck.lazy(
        (this.locationReportingServiceProvider == null) ?
            this.locationReportingServiceProvider = new ChartRenderer<>(this, 26) :
            this.locationReportingServiceProvider);
    carAppHost.locationLog = DoubleCheck.lazy((this.locationLogProvider == null) ?
        this.locationLogProvider = new ChartRenderer<>(this, 27) :
        this.locationLogProvider);
    carAppHost.channelProvider = DoubleCheck.lazy((this.channelProviderProvider == null) ?
        this.channelProviderProvider = new ChartRenderer<>(this, 28) :
        this.channelProviderProvider);
    carAppHost.replayListener = DoubleCheck.lazy((this.replayListenerProvider == null) ?
        this.replayListenerProvider = new ChartRenderer<>(this, 29) :
        this.replayListenerProvider);
    // The network and disk listening executors are direct application values, fetched and
    // null-checked on each call.
    carAppHost.networkListeningExecutor = Objects.requireNonNull(
        this.appComponent.getNetworkListeningExecutor(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.diskListeningExecutor = Objects.requireNonNull(
        this.appComponent.getDiskListeningExecutor(),
        "Cannot return null from a non-@Nullable component method");
    // The offline manager's provider uses index 30. The lazy wrapper delays its creation until the
    // host first uses it.
    carAppHost.offlineManager = DoubleCheck.lazy((this.offlineManagerProvider == null) ?
        this.offlineManagerProvider = new ChartRenderer<>(this, 30) :
        this.offlineManagerProvider);
    carAppHost.permissionManager = Objects.requireNonNull(
        this.carAppComponent.getPermissionManager(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.mapTileCache = Objects.requireNonNull(this.carAppComponent.getMapTileCache(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.mapTileProvider = Objects.requireNonNull(this.carAppComponent.getMapTileProvider(),
        "Cannot return null from a non-@Nullable component method");
    carAppHost.mapStore = Objects.requireNonNull(this.carAppComponent.getMapStore(),
        "Cannot return null from a non-@Nullable component method");
    // Checked like the other getters, so whatever isEnabled returns must be non-null before the
    // host field is set.
    carAppHost.enabled = Objects.requireNonNull(this.appComponent.isEnabled(),
        "Cannot return null from a non-@Nullable component method");
    // A new ManagerFactory is built on every call. The arguments are evaluated in order: the
    // region size spec is fetched and checked, then the offline request factory is wrapped lazily
    // over the provider kept in offlineRequestFactoryProvider with index 32, then the executor is
    // fetched and checked. The request factory is therefore not obtained until the ManagerFactory
    // asks for it.
    carAppHost.managerFactory = new ManagerFactory(
        Objects.requireNonNull(this.carAppComponent.getRegionSizeSpec(),
            "Cannot return null from a non-@Nullable component method"),
        DoubleCheck.lazy((this.offlineRequestFactoryProvider == null) ?
            this.offlineRequestFactoryProvider = new ChartRenderer<>(this, 32) :
            this.offlineRequestFactoryProvider),
        Objects.requireNonNull(this.appComponent.getExecutor(),
            "Cannot return null from a non-@Nullable component method"));
    carAppHost.offlineDownloads = Objects.requireNonNull(
        this.carAppComponent.getOfflineDownloads(),
        "Cannot return null from a non-@Nullable component method");
    // The last assignment. ExternalStorage is created with no arguments on first use and shared by
    // every later host. A host that reaches this line without an exception has had every field
    // above assigned.
    carAppHost.externalStorage = this.externalStorage == null ?
        this.externalStorage = new ExternalStorage() :
        this.externalStorage;
  }
}
