package com.google.android.apps.gmm.base.app;
import android.app.Application;
import android.content.res.Resources;
import android.support.v7.app.p;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.explore.visual.ExploreLauncher;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.intent.ExternalIntentModule;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.locationsharing.updates.AclUpdater;
import com.google.android.apps.gmm.locationsharing.animation.AnimationFactory;
import com.google.android.apps.gmm.locationsharing.animation.DirectionsRouteController;
import com.google.android.apps.gmm.locationsharing.animation.LocationStateFactory;
import com.google.android.apps.gmm.locationsharing.animation.TimeTickBroadcaster;
import com.google.android.apps.gmm.locationsharing.avatar.LocationSharingController;
import com.google.android.apps.gmm.locationsharing.avatar.LocationSharingControllerImpl;
import com.google.android.apps.gmm.locationsharing.avatar.MarkerRendererFactory;
import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoFormatter;
import com.google.android.apps.gmm.locationsharing.intent.LocationShareIntentBuilder;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingLauncher;
import com.google.android.apps.gmm.locationsharing.config.ServiceHolder;
import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;
import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.state.LocationSharingBackend;
import com.google.android.apps.gmm.locationsharing.state.SharingClient;
import com.google.android.apps.gmm.locationsharing.state.SharingRequester;
import com.google.android.apps.gmm.locationsharing.ui.LocationSharingEntryPoint;
import com.google.android.apps.gmm.locationsharing.ui.createshares.CreateSharesFactory;
import com.google.android.apps.gmm.locationsharing.ui.editshares.EditSharesFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.majorevents.cards.api.EventCardsController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.messaging.api.ConversationStateListener;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.locationsharing.CancelJourneySpecProvider;
import com.google.android.apps.gmm.shared.net.v2.locationsharing.CancelShareModule;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.tracking.api.ViewTracker;
import com.google.android.apps.gmm.traffic.notification.TrafficNotifier;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.libraries.config.api.LibraryConfig;
import com.google.android.libraries.time.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import f.provide.b_2;

/**
 * Activity-level Dagger component. Provider fields start null and are filled on first use, and the
 * memo fields back the objects built once per component. Shared bindings are read from, and stored
 * back into, the fields of appComponent.
 */
final class ActivityComponentImpl implements
        PageComponent {
    /**
     * Parent component. Providers created on it below are written back into its fields, so every
     * activity using the same parent shares them.
     */
    public final AppComponentImpl appComponent;

    /**
     * The sharing getters cast this to BaseFragmentActivity. An activity of any other type makes
     * them throw ClassCastException, and a null one makes them throw NullPointerException.
     */
    public final p activity;

//====================PROVIDER FIELDS====================

    public volatile b_2<OverlayController> layerProvider;

    public volatile b_2<PlanningItemsView> planningProvider;

    public volatile b_2<TimelineActionListener> mapsActivityProvider;

    public volatile b_2<MyLocationHost> myLocationProvider;

    public volatile b_2<MapCamera> mapProvider2;

    public volatile b_2<PlanningEditor> planningEditorProvider;

    public volatile b_2<MapLoadController> myMapsProvider;

    public volatile b_2<TaskHistory> ugcTasksProvider;

    public volatile b_2<ServiceHolder> locationSharingProvider2;

    public volatile b_2<ExploreLauncher> exploreProvider2;

    public volatile b_2<HomePlacesCardFactory> placeCardsProvider3;

    public volatile b_2<LayerPanel> layersProvider;

    public volatile b_2<ExternalIntentModule> externalIntentModuleProvider;

    public volatile b_2 genericProvider;

    public volatile b_2<ConversationStateListener> messagingProvider;

//====================MEMOIZED FIELDS====================

    private volatile Object sharingControllerCache;

    private volatile Object mapComponentCache;

    private volatile Object sharingManagerCache;

    private volatile Object sharingLauncherCache;

//======================OTHER PROVIDERS=======================

    private volatile b_2<TimeAgoFormatter> timeAgoFormatterProvider;

    public volatile b_2<EventCardsController> majorEventsCardProvider;

    private volatile b_2<DirectionsRouteController> routeControllerProvider;

    private volatile b_2<ThanksCardFactory> thanksProvider2;

    private volatile b_2<TrafficNotifier> trafficNotificationProvider;

//=============================GETTERS========================

    // Builds the AnimationFactory once, using double-checked locking on the memo field.
    final AnimationFactory getSharingManager() {
        // Read the volatile field once so the check and the return see the same value.
        Object cached = sharingManagerCache;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            // The sentinel itself is the lock, so each memoized object has its own monitor. The
            // field is read again inside because another thread may have finished building it
            // meanwhile.
            synchronized (cached) {
                result = sharingManagerCache;
                if (result instanceof MemoizedSentinel) {
                    TimeTickBroadcaster timeTickBroadcaster = getTimeTickBroadcaster();
                    Clock clock = appComponent.parentComponent.getTimeSource();
                    if (clock == null) {
                        // If this throws, the field still holds the sentinel, so the next call
                        // tries to build again.
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MapController getMapConfig = getMapComponent().getMapConfig();
                    if (getMapConfig == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    result = new AnimationFactory(timeTickBroadcaster, clock, getMapConfig);
                    // reentrantCheck returns the new instance. If a reentrant call during
                    // construction already stored a different one, it throws instead of silently
                    // replacing it.
                    sharingManagerCache = DoubleCheck.reentrantCheck(sharingManagerCache, result);
                }
            }
        } else {
            // Fast path: once built, no lock is taken.
            result = cached;
        }
        return (AnimationFactory) result;
    }

    // Builds the LocationSharingController once; every constructor argument is checked through the factory.
    final LocationSharingController getSharingController() {
        Object cached = sharingControllerCache;
        Object result;
        // Locks are nested here. This method holds its own sentinel's lock while getSharingManager
        // takes its own. getSharingManager must never depend on getSharingController, or a second
        // thread could deadlock or reentrancy would trip reentrantCheck.
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = sharingControllerCache;
                if (result instanceof MemoizedSentinel) {
                    // The cast runs before the null test, so a non-null activity of the wrong type
                    // fails with ClassCastException, not this message.
                    if ((BaseFragmentActivity) activity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Uses the memoized instance, so the controller and any other caller share one
                    // AnimationFactory.
                    AnimationFactory animationFactory = getSharingManager();
                    Resources getNetworkStateProvider = appComponent.parentComponent.getNetworkStateProvider();
                    if (getNetworkStateProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // getMapConfig is called again for each use and each result is null-checked on
                    // its own. Nothing here assumes the calls return the same object.
                    MapController getMapConfig = getMapComponent().getMapConfig();
                    if (getMapConfig == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    LocationStateFactory stateFactory = new LocationStateFactory(getNetworkStateProvider, getMapConfig);
                    // The route controller is handed over as a provider, not an instance, so it is
                    // not built while this lock is held.
                    b_2 routeController = routeControllerProvider;
                    if (routeController == null) {
                        SwitchingProvider27<DirectionsRouteController> routeControllerInitProvider;
                        routeControllerInitProvider = new SwitchingProvider27<>(this, 110);
                        routeController = routeControllerInitProvider;
                        routeControllerProvider = routeControllerInitProvider;
                    }
                    MapController getMapConfig2 = getMapComponent().getMapConfig();
                    if (getMapConfig2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    b_2 mapCamera = mapProvider2;
                    if (mapCamera == null) {
                        mapCamera = new SwitchingProvider27<>(this, 39);
                        mapProvider2 = mapCamera;
                    }
                    // DoubleCheck.lazy wraps the provider so the MapCamera is created on the first
                    // get() and reused by this Lazy after that.
                    Lazy mapCameraLazy = DoubleCheck.lazy(mapCamera);
                    TimeTickBroadcaster timeTickBroadcaster = getTimeTickBroadcaster();
                    AppComponentImpl parentComponent = appComponent;
                    // From here on, each app-level provider is taken from the parent and created
                    // there only if still null, so later callers reuse the same one.
                    b_2<Application> applicationProvider = parentComponent.applicationProvider;
                    if (applicationProvider == null) {
                        applicationProvider = new SwitchingProvider32<>(parentComponent, 0);
                        parentComponent.applicationProvider = applicationProvider;
                    }
                    AppComponentImpl parentComponent2 = appComponent;
                    b_2<ResourceStore> resourceCache = parentComponent2.resourceCacheProvider;
                    if (resourceCache == null) {
                        resourceCache = new SwitchingProvider32<>(parentComponent2, 54);
                        parentComponent2.resourceCacheProvider = resourceCache;
                    }
                    b_2<CacheManager> provideCacheProvider = appComponent.provideCacheProvider();
                    b_2<TimeAgoFormatter> formatterProvider = timeAgoFormatterProvider;
                    if (formatterProvider == null) {
                        formatterProvider = new SwitchingProvider27<>(this, 112);
                        timeAgoFormatterProvider = formatterProvider;
                    }
                    AppComponentImpl parentComponent3 = appComponent;
                    b_2<AvatarProvider> avatarSourceProvider = parentComponent3.avatarSourceProvider;
                    if (avatarSourceProvider == null) {
                        avatarSourceProvider = new SwitchingProvider32<>(parentComponent3, 294);
                        parentComponent3.avatarSourceProvider = avatarSourceProvider;
                    }
                    AppComponentImpl parentComponent4 = appComponent;
                    b_2<EventBus> clockProvider4 = parentComponent4.clockProvider4;
                    if (clockProvider4 == null) {
                        clockProvider4 = new SwitchingProvider32<>(parentComponent4, 2);
                        parentComponent4.clockProvider4 = clockProvider4;
                    }
                    AppComponentImpl parentComponent5 = appComponent;
                    // The same parent field is read twice, and both values are passed to the
                    // factory in separate argument slots. Their resolved values are used as the
                    // SharingClient and the SharingRequester.
                    b_2 sharingClientProvider = parentComponent5.sharingClientProvider;
                    if (sharingClientProvider == null) {
                        sharingClientProvider = new SwitchingProvider32<>(parentComponent5, 295);
                        parentComponent5.sharingClientProvider = sharingClientProvider;
                    }
                    AppComponentImpl parentComponent6 = appComponent;
                    b_2 sharingClientProvider2 = parentComponent6.sharingClientProvider;
                    if (sharingClientProvider2 == null) {
                        sharingClientProvider2 = new SwitchingProvider32<>(parentComponent6, 295);
                        parentComponent6.sharingClientProvider = sharingClientProvider2;
                    }
                    AppComponentImpl parentComponent7 = appComponent;
                    b_2<ExecutorProvider> executors = parentComponent7.executors;
                    if (executors == null) {
                        executors = new SwitchingProvider32<>(parentComponent7, 5);
                        parentComponent7.executors = executors;
                    }
                    AppComponentImpl parentComponent8 = appComponent;
                    b_2<Clock> clockProvider = parentComponent8.clockProvider2;
                    if (clockProvider == null) {
                        clockProvider = new SwitchingProvider32<>(parentComponent8, 1);
                        parentComponent8.clockProvider2 = clockProvider;
                    }
                    b_2<MyLocationHost> myLocation = myLocationProvider;
                    if (myLocation == null) {
                        myLocation = new SwitchingProvider27<>(this, 78);
                        myLocationProvider = myLocation;
                    }
                    AppComponentImpl parentComponent9 = appComponent;
                    b_2<EventLogger> provideClearcutLoggerProvider = parentComponent9.assistantProvider;
                    if (provideClearcutLoggerProvider == null) {
                        provideClearcutLoggerProvider = new SwitchingProvider32<>(parentComponent9, 56);
                        parentComponent9.assistantProvider = provideClearcutLoggerProvider;
                    }
                    AppComponentImpl parentComponent10 = appComponent;
                    b_2<AccountManager2> provideAccountManagerProvider = parentComponent10.loginProvider;
                    if (provideAccountManagerProvider == null) {
                        provideAccountManagerProvider = new SwitchingProvider32<>(parentComponent10, 9);
                        parentComponent10.loginProvider = provideAccountManagerProvider;
                    }
                    AppComponentImpl parentComponent11 = appComponent;
                    b_2<ServerParameters> networkConfigProvider2 = parentComponent11.networkConfigProvider2;
                    if (networkConfigProvider2 == null) {
                        networkConfigProvider2 = new SwitchingProvider32<>(parentComponent11, 72);
                        parentComponent11.networkConfigProvider2 = networkConfigProvider2;
                    }
                    b_2<ServiceHolder> serviceHolderProvider = locationSharingProvider2;
                    if (serviceHolderProvider == null) {
                        serviceHolderProvider = new SwitchingProvider27<>(this, 113);
                        locationSharingProvider2 = serviceHolderProvider;
                    }
                    AppComponentImpl parentComponent12 = appComponent;
                    b_2<LibraryConfig> networkMonitorProvider2 = parentComponent12.networkMonitorProvider2;
                    if (networkMonitorProvider2 == null) {
                        networkMonitorProvider2 = new SwitchingProvider32<>(parentComponent12, 296);
                        parentComponent12.networkMonitorProvider2 = networkMonitorProvider2;
                    }
                    AppComponentImpl parentComponent13 = appComponent;
                    b_2<PreferenceStore> clientConfigProvider2 = parentComponent13.clientConfigProvider2;
                    if (clientConfigProvider2 == null) {
                        clientConfigProvider2 = new SwitchingProvider32<>(parentComponent13, 7);
                        parentComponent13.clientConfigProvider2 = clientConfigProvider2;
                    }
                    // The factory only holds the providers. The calls to a() below resolve every
                    // one of them now, inside the lock, so any provider that fails or returns null
                    // aborts the whole build.
                    MarkerRendererFactory markerRendererFactory = new MarkerRendererFactory(applicationProvider, resourceCache, provideCacheProvider, formatterProvider, avatarSourceProvider, clockProvider4, sharingClientProvider, sharingClientProvider2, executors, clockProvider, myLocation, provideClearcutLoggerProvider, provideAccountManagerProvider, networkConfigProvider2, serviceHolderProvider, networkMonitorProvider2, clientConfigProvider2);
                    // Every argument goes through checkNotNull with its own number, so a null is
                    // reported for that argument before the controller is constructed.
                    AnimationFactory checkedAnimationFactory = MarkerRendererFactory.checkNotNull(animationFactory, 2);
                    LocationStateFactory checkedStateFactory = MarkerRendererFactory.checkNotNull(stateFactory, 3);
                    b_2 checkedRouteController = MarkerRendererFactory.checkNotNull(routeController, 4);
                    MapController checkedMapConfig = MarkerRendererFactory.checkNotNull(getMapConfig2, 5);
                    Lazy checkedMapCameraLazy = MarkerRendererFactory.checkNotNull(mapCameraLazy, 6);
                    Application application = MarkerRendererFactory.checkNotNull(markerRendererFactory.applicationProvider.a(), 7);
                    ResourceStore resourceStore = MarkerRendererFactory.checkNotNull(markerRendererFactory.resourceStoreProvider.a(), 8);
                    CacheManager cacheManager = MarkerRendererFactory.checkNotNull(markerRendererFactory.cacheManagerProvider.a(), 9);
                    TimeAgoFormatter formatter = MarkerRendererFactory.checkNotNull(markerRendererFactory.timeAgoFormatterProvider.a(), 10);
                    AvatarProvider avatarProvider = MarkerRendererFactory.checkNotNull(markerRendererFactory.avatarProvider.a(), 11);
                    EventBus eventBus = MarkerRendererFactory.checkNotNull(markerRendererFactory.eventBusProvider.a(), 12);
                    SharingClient sharingClient = MarkerRendererFactory.checkNotNull(markerRendererFactory.sharingClientProvider.a(), 13);
                    SharingRequester sharingRequester = MarkerRendererFactory.checkNotNull(markerRendererFactory.sharingRequesterProvider.a(), 14);
                    ExecutorProvider executorProvider = MarkerRendererFactory.checkNotNull(markerRendererFactory.executorsProvider.a(), 15);
                    Clock clock = MarkerRendererFactory.checkNotNull(markerRendererFactory.clockProvider.a(), 16);
                    // The MyLocationHost provider is passed through unresolved and unchecked. Its
                    // value is not built here, and it could still yield null later.
                    b_2 myLocationHostProvider = markerRendererFactory.myLocationProvider;
                    EventLogger eventLogger = MarkerRendererFactory.checkNotNull(markerRendererFactory.eventLoggerProvider.a(), 18);
                    AccountManager2 accountManager = MarkerRendererFactory.checkNotNull(markerRendererFactory.accountManagerProvider.a(), 19);
                    ServerParameters serverParameters = MarkerRendererFactory.checkNotNull(markerRendererFactory.serverParametersProvider.a(), 20);
                    ServiceHolder serviceHolder = MarkerRendererFactory.checkNotNull(markerRendererFactory.serviceHolderProvider.a(), 21);
                    LibraryConfig libraryConfig = MarkerRendererFactory.checkNotNull(markerRendererFactory.libraryConfigProvider.a(), 22);
                    TimeTickBroadcaster checkedTimeTickBroadcaster = MarkerRendererFactory.checkNotNull(timeTickBroadcaster, 23);
                    PreferenceStore preferenceStore = MarkerRendererFactory.checkNotNull(markerRendererFactory.preferenceStoreProvider.a(), 24);
                    result = new LocationSharingControllerImpl(checkedAnimationFactory, checkedStateFactory, checkedRouteController, checkedMapConfig, checkedMapCameraLazy, application, resourceStore, cacheManager, formatter, avatarProvider, eventBus, sharingClient, sharingRequester, executorProvider, clock, myLocationHostProvider, eventLogger, accountManager, serverParameters, serviceHolder, libraryConfig, checkedTimeTickBroadcaster, preferenceStore);
                    // Stored only after the constructor returns. An exception anywhere above
                    // leaves the sentinel in place.
                    sharingControllerCache = DoubleCheck.reentrantCheck(sharingControllerCache, result);
                }
            }
        } else {
            result = cached;
        }
        return (LocationSharingController) result;
    }

    // Builds the LocationSharingLauncher once, using double-checked locking on the memo field.
    final LocationSharingLauncher getSharingIntentHandler() {
        // Same double-checked pattern as getSharingManager, with its own sentinel lock.
        Object cached = sharingLauncherCache;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = sharingLauncherCache;
                if (result instanceof MemoizedSentinel) {
                    // This is resolved before the activity null check, so its side effects happen
                    // even if the build then fails.
                    LocationShareIntentBuilder intentBuilder = appComponent.getLocationSharingIntentFactory();
                    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    ServerParameters serverParameters = appComponent.parentComponent.getConnectivityMonitor();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ViewTracker viewTracker = getViewTracker();
                    LocationSharingLauncher launcher = new LocationSharingLauncher(intentBuilder, fragmentActivity, serverParameters, viewTracker);
                    // The local launcher is returned rather than the re-read field. reentrantCheck
                    // would have thrown if the two differed.
                    sharingLauncherCache = DoubleCheck.reentrantCheck(sharingLauncherCache, launcher);
                    result = launcher;
                }
            }
        } else {
            result = cached;
        }
        return (LocationSharingLauncher) result;
    }

//==========================OTHER GETTERS=======================

    final LocationSharingEntryPoint getSharingUiController() {
        // Not memoized: each call builds a new entry point and new share factories, but all of
        // them reuse the single launcher from getSharingIntentHandler.
        LocationSharingLauncher launcher = getSharingIntentHandler();
        ServerParameters serverParameters = appComponent.parentComponent.getConnectivityMonitor();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
        if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // A null here fails this call only. Nothing is cached, so a later call repeats every
        // lookup.
        ClockProvider clockProvider = appComponent.parentComponent.getAccountManager();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        LocationSharingEntryPoint entryPoint = new LocationSharingEntryPoint(launcher, serverParameters, fragmentActivity, clockProvider, new CreateSharesFactory(), new EditSharesFactory());
        return entryPoint;
    }

    /**
     * Builds a new AclUpdater on every call, and nothing is cached in this component.
     */
    final AclUpdater getSharingRequestSender() {
        b_2 networkConfigProvider;
        AppComponentImpl parentComponent = appComponent;
        // Provider created on the parent if absent and stored there, so it is shared with later
        // callers.
        networkConfigProvider = parentComponent.networkConfigProvider;
        if (networkConfigProvider == null) {
            networkConfigProvider = new SwitchingProvider32<>(parentComponent, 6);
            parentComponent.networkConfigProvider = networkConfigProvider;
        }
        // Wrapped in a Lazy so CancelShareModule resolves the network config on first use and
        // reuses it afterwards.
        Lazy networkConfigLazy = DoubleCheck.lazy(networkConfigProvider);
        // getTaskScheduler is called here and again below, and each result is null-checked
        // separately. The two ExecutorProvider values go to different constructors and are not
        // required to be the same object.
        ExecutorProvider getExecutorProvider = parentComponent.parentComponent.getTaskScheduler();
        if (getExecutorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        CancelJourneySpecProvider cancelJourneySpecProvider = new CancelShareModule(networkConfigLazy, getExecutorProvider);
        LocationShareRefresher locationReportingController = appComponent.getLocationReportingController();
        LocationSharingBackend locationSharingBackend = appComponent.getLocationSharingController();
        ExecutorProvider executorProvider = appComponent.parentComponent.getTaskScheduler();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Clock clock = appComponent.parentComponent.getTimeSource();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AclUpdater aclUpdater = new AclUpdater(cancelJourneySpecProvider, locationReportingController, locationSharingBackend, executorProvider, clock);
        return aclUpdater;
    }

}
