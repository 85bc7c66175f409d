package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.Context;
import com.google.android.apps.gmm.map.MarkerManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-level component that builds objects from the app component's shared bindings plus this
 * activity. Bindings kept in Object fields are built at most once per instance through a
 * MemoizedSentinel. Bindings kept in Provider fields are wrapped on first request, and the wrapper
 * is cached in the field.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {
    public final com.google.android.apps.gmm.base.app.AppComponentImpl appComponent;
    /**
     * Several methods cast this to GmmActivity. Any other subclass makes those methods throw
     * ClassCastException before their null check runs.
     */
    public final android.support.v7.app.p activity;
    /**
     * Provider fields are filled on first use by a plain null check with no lock. Two threads
     * racing on a first call can each build a wrapper, and whichever write lands last stays in the
     * field.
     */
    private volatile Provider<com.google.android.apps.gmm.experiences.api.ExperiencesController> experiencesProvider;
    public volatile Provider<com.google.android.apps.gmm.personalplaces.entry.PersonalPlacesEntryPoint> personalPlacesEntryPointProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager> personalPlacesManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoader> personalPlacesLoaderProvider;
    public volatile Provider<com.google.android.apps.gmm.place.api.PlaceService> placeProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.AsyncPersonalPlacesStore> asyncPersonalPlacesStoreProvider;
    private volatile Provider<com.google.android.apps.gmm.passive.data.PassivePreferences> preferencesProvider;
    public volatile com.google.android.apps.gmm.passive.api.PassiveController passiveProvider;
    public volatile Provider<com.google.android.apps.gmm.localstream.api.LocalStreamStore<com.google.android.apps.gmm.map.api.model.MapFeature>> localStream;
    public volatile Provider<com.google.android.apps.gmm.addaplace.api.AddAPlaceLauncher> addAPlaceProvider;
    public volatile Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningService> planningProvider;
    public volatile Provider<com.google.android.apps.gmm.personalplaces.planning.list.PlanningListController> planningListProvider;
    public volatile Provider<com.google.android.apps.gmm.traffic.hub.api.TrafficHubController> trafficHubProvider;
    public volatile Provider<com.google.android.apps.gmm.ugc.hashtags.HashtagsController> hashtagsProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.thanks.data.ThanksController> thanksProvider;
    public volatile Provider<com.google.android.apps.gmm.place.heroimage.api.HeroImageController> heroImageProvider;
    public volatile Provider<com.google.android.apps.gmm.place.hotelbooking.api.HotelBookingController> hotelBookingProvider;
    public volatile Provider<com.google.android.apps.gmm.feedback.api.FeedbackLauncher> feedbackProvider;
    public volatile Provider<MarkerManager> mapProvider;
    public volatile com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentFactory;
    public volatile Provider<com.google.android.apps.gmm.layers.api.LayersController> layersProvider;
    public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlaceCardsSection> placeCardsSectionProvider;
    public volatile Provider<com.google.android.apps.gmm.home.HomeController> homeProvider;
    public volatile Provider<com.google.android.apps.gmm.hotels.data.HotelsController> hotelsProvider;
    public volatile Provider<com.google.android.apps.gmm.base.layout.api.LayoutController> layoutProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.PersonalNotesRpcType placeNetworkSession;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.TactileUpdateAliasRpcService tactileUpdateAliasRpc;
    private volatile Provider adapterProvider;
    public volatile Provider<com.google.android.apps.gmm.search.placecards.api.PlaceCardsController> placeCardsProvider;
    public volatile Provider genericProvider;
    public volatile com.google.android.apps.gmm.shared.net.v2.rpc.TransitPatternRpc transitPatternRpc;
    public volatile Provider componentProvider;
    /**
     * Each of these fields must hold a MemoizedSentinel until its binding is built. The accessors
     * treat any other value, null included, as the finished instance and return it as is.
     */
    private volatile Object personalPlacesHelperInstance;
    private volatile Object parkingLocationInstance;
    private volatile Object personalPlacesInstance;
    private volatile Object asyncPersonalPlacesStoreInstance;
    private volatile Object personalPlacesHelperState;
    private volatile Object parkingLocationManagerInstance;

    // Scoped instances are created once under double-checked locking on the sentinel.
    final com.google.android.apps.gmm.parkinglocation.ParkingLocationController parkingLocation() {
        // The volatile field is read once into a local, so the fast path costs one read and skips
        // the lock once the real instance has replaced the sentinel.
        Object instance = this.parkingLocationInstance;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, so only callers racing on this one binding
            // contend. Once the sentinel is gone, nobody locks again.
            synchronized (instance) {
                // A second read under the lock catches another thread that finished the build
                // while this one waited. Without it, two controllers could be built.
                result = this.parkingLocationInstance;
                if (result instanceof MemoizedSentinel) {
                    // Every dependency is checked as soon as it is fetched. A contract-breaking
                    // null then fails here, naming the kind of method, rather than inside the
                    // controller later.
                    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger = this.appComponent.sharedComponent.getAnalyticsLogger();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The cast comes before the null check, so a null activity reaches the check
                    // and a wrong activity type fails on the cast.
                    com.google.android.apps.gmm.base.fragments.host.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.host.GmmActivity) this.activity;
                    if (gmmActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = this.appComponent.sharedComponent.getExecutorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.events.EventBus eventBus = this.appComponent.sharedComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.cache.ClockProvider clockProvider = this.appComponent.sharedComponent.getClockProvider();
                    if (clockProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.clock.Clock clock = this.appComponent.sharedComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // These calls run while the sentinel lock is held. If any of them leads back
                    // to parkingLocation() on this thread, the monitor is re-entered, a second
                    // controller is built, and reentrantCheck below throws because it gets two
                    // different instances.
                    com.google.android.apps.gmm.location.source.LocationSource locationSource = this.appComponent.locationSource();
                    com.google.android.apps.gmm.place.presenter.PlaceManager placeManager = placeManager();
                    com.google.android.apps.gmm.parkinglocation.ParkingLocationManager parkingLocationManager = parkingLocationManager();
                    com.google.android.apps.gmm.parkinglocation.ParkingLocationStore parkingLocationStore = this.appComponent.parkingLocationStore();
                    com.google.android.apps.gmm.parkinglocation.ParkingLocationNotifier parkingLocationNotifier = this.appComponent.parkingLocationNotifier();
                    Application application = this.appComponent.sharedComponent.getActivityComponentProvider();
                    if (application == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The clock and the notifier are fetched again for the updater and checked
                    // separately. Both updater arguments come from the same component methods as
                    // the controller's own.
                    com.google.android.libraries.clock.Clock updaterClock = this.appComponent.sharedComponent.getClock();
                    if (updaterClock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.parkinglocation.ParkingLocationNotifier updaterNotifier = this.appComponent.parkingLocationNotifier();
                    com.google.android.apps.gmm.parkinglocation.data.ParkingLocationDatabase parkingLocationDatabase = this.appComponent.parkingLocationDatabase();
                    // The updater is not cached anywhere. Each controller build creates its own
                    // updater.
                    com.google.android.apps.gmm.parkinglocation.ParkingLocationUpdater parkingLocationUpdater = new com.google.android.apps.gmm.parkinglocation.ParkingLocationUpdater(application, updaterClock, updaterNotifier, parkingLocationDatabase);
                    com.google.android.apps.gmm.place.api.PlacePresenter placePresenter = placePresenter();
                    result = new com.google.android.apps.gmm.parkinglocation.ParkingLocationController(analyticsLogger, gmmActivity, executorProvider, eventBus, clockProvider, clock, locationSource, placeManager, parkingLocationManager, parkingLocationStore, parkingLocationNotifier, parkingLocationUpdater, placePresenter);
                    // reentrantCheck passes the new object through when the field still holds the
                    // sentinel. If a re-entrant call already stored a different object, it throws
                    // IllegalStateException instead of silently keeping two.
                    this.parkingLocationInstance = DoubleCheck.reentrantCheck(this.parkingLocationInstance, result);
                }
            }
        } else {
            // A field that no longer holds a sentinel is returned without locking. This relies on
            // the volatile write from the building thread.
            result = instance;
        }
        return (com.google.android.apps.gmm.parkinglocation.ParkingLocationController) result;
    }

    /**
     * Built once per component, using the same sentinel scheme as parkingLocation().
     */
    final com.google.android.apps.gmm.personalplaces.AsyncPersonalPlacesStore asyncPersonalPlacesStore() {
        Object instance = this.asyncPersonalPlacesStoreInstance;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.asyncPersonalPlacesStoreInstance;
                if (result instanceof MemoizedSentinel) {
                    // personalPlacesStore() runs inside this binding's lock, so any path from it
                    // back to asyncPersonalPlacesStore() is rejected by reentrantCheck.
                    com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore store = personalPlacesStore();
                    Executor executor = this.appComponent.sharedComponent.getExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The store's work is handed to the shared executor. That executor must be
                    // non-null, and it is checked just above.
                    result = new com.google.android.apps.gmm.personalplaces.AsyncPersonalPlacesStore(store, executor);
                    this.asyncPersonalPlacesStoreInstance = DoubleCheck.reentrantCheck(this.asyncPersonalPlacesStoreInstance, result);
                }
            }
        } else {
            result = instance;
        }
        return (com.google.android.apps.gmm.personalplaces.AsyncPersonalPlacesStore) result;
    }

    /**
     * Returns a Provider rather than the store. Callers such as personalPlaces() can then defer
     * building the store until first use.
     */
    final Provider<com.google.android.apps.gmm.personalplaces.AsyncPersonalPlacesStore> asyncPersonalPlacesStoreProvider() {
        Provider<com.google.android.apps.gmm.personalplaces.AsyncPersonalPlacesStore> provider = this.asyncPersonalPlacesStoreProvider;
        if (provider == null) {
            // 149 is the only id this field is ever given. 150 and 151 play the same role for the
            // two providers below.
            provider = new ModuleProvider<>(this, 149);
            this.asyncPersonalPlacesStoreProvider = provider;
        }
        return provider;
    }

    final Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager> personalPlacesManagerProvider() {
        Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager> provider = this.personalPlacesManagerProvider;
        if (provider == null) {
            provider = new ModuleProvider<>(this, 150);
            this.personalPlacesManagerProvider = provider;
        }
        return provider;
    }

    /**
     * Not cached: every call returns a new loader. The backend behind it is built only when the
     * Lazy is first read.
     */
    final com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoader personalPlacesLoader() {
        com.google.android.apps.gmm.base.app.AppComponentImpl component = this.appComponent;
        Provider provider = component.loaderBackendProvider;
        if (provider == null) {
            // This provider is stored on appComponent, not on this component. It is therefore
            // created once and then reused by every caller sharing that app component.
            provider = new ScopedProvider<>(component, 72);
            component.loaderBackendProvider = provider;
        }
        // DoubleCheck.lazy memoizes the first get(), so one loader never asks the provider twice.
        Lazy lazyBackend = DoubleCheck.lazy(provider);
        return new com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoader(lazyBackend);
    }

    final com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoaderFactory personalPlacesLoaderFactory() {
        // getAppStateProvider() is used as the Context for the factory, and a null result is
        // rejected here.
        Context context = this.appComponent.sharedComponent.getAppStateProvider();
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoaderFactory(context);
    }

    final Provider<com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoader> personalPlacesLoaderProvider() {
        Provider<com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoader> provider = this.personalPlacesLoaderProvider;
        if (provider == null) {
            provider = new ModuleProvider<>(this, 151);
            this.personalPlacesLoaderProvider = provider;
        }
        return provider;
    }

    /**
     * Private and built at most once. personalPlaces() receives this same helper, while it gets a
     * fresh loader and factory of its own.
     */
    private final com.google.android.apps.gmm.personalplaces.helper.PersonalPlacesHelper personalPlacesHelper() {
        Object instance = this.personalPlacesHelperInstance;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.personalPlacesHelperInstance;
                if (result instanceof MemoizedSentinel) {
                    com.google.android.apps.gmm.base.fragments.host.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.host.GmmActivity) this.activity;
                    if (gmmActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoader personalPlacesLoader = personalPlacesLoader();
                    com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoaderFactory personalPlacesLoaderFactory = personalPlacesLoaderFactory();
                    com.google.android.apps.gmm.personalplaces.helper.PersonalPlacesHelper helper = new com.google.android.apps.gmm.personalplaces.helper.PersonalPlacesHelper(gmmActivity, personalPlacesLoader, personalPlacesLoaderFactory);
                    // The field is assigned before result is set. Both end up holding the value
                    // returned by reentrantCheck and the local, which are the same object unless
                    // reentrantCheck throws.
                    this.personalPlacesHelperInstance = DoubleCheck.reentrantCheck(this.personalPlacesHelperInstance, helper);
                    result = helper;
                }
            }
        } else {
            result = instance;
        }
        return (com.google.android.apps.gmm.personalplaces.helper.PersonalPlacesHelper) result;
    }

    /**
     * Not cached: every call builds a new syncer around the same app-level repository.
     */
    final com.google.android.apps.gmm.personalplaces.sync.PersonalPlacesSyncer personalPlacesSyncer() {
        com.google.android.apps.gmm.base.fragments.host.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.host.GmmActivity) this.activity;
        if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.personalplaces.api.PersonalPlacesRepository repository = this.appComponent.personalPlacesRepository();
        com.google.android.apps.gmm.login.LoginManager loginManager = getLoginManager();
        com.google.android.apps.gmm.base.app.AppComponentImpl component = this.appComponent;
        Provider syncBackend = component.syncBackendProvider;
        if (syncBackend == null) {
            // The id 9 must match the one used for syncBackendProvider in personalPlaces(). Both
            // sites fill the same app component field.
            syncBackend = new ScopedProvider<>(component, 9);
            component.syncBackendProvider = syncBackend;
        }
        Lazy lazySyncBackend = DoubleCheck.lazy(syncBackend);
        return new com.google.android.apps.gmm.personalplaces.sync.PersonalPlacesSyncer(gmmActivity, repository, loginManager, lazySyncBackend);
    }

    /**
     * Builds the controller once with 37 arguments. The order of the constructor arguments below
     * must match the controller's parameter list exactly.
     */
    final com.google.android.apps.gmm.personalplaces.PersonalPlacesController personalPlaces() {
        Object instance = this.personalPlacesInstance;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.personalPlacesInstance;
                if (result instanceof MemoizedSentinel) {
                    com.google.android.apps.gmm.base.fragments.host.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.host.GmmActivity) this.activity;
                    if (gmmActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.personalplaces.api.PersonalPlacesRepository repository = this.appComponent.personalPlacesRepository();
                    com.google.android.apps.gmm.personalplaces.api.AliasManager aliasManager = this.appComponent.aliasManager();
                    com.google.android.apps.gmm.personalplaces.api.AliasSettings aliasSettings = this.appComponent.aliasSettings();
                    com.google.android.apps.gmm.cache.ClockProvider clockProvider = this.appComponent.sharedComponent.getClockProvider();
                    if (clockProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.view.toast.ToastManager toastManager = this.appComponent.sharedComponent.getToastManager();
                    if (toastManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.events.EventBus eventBus = this.appComponent.sharedComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.clock.Clock clock = this.appComponent.sharedComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.mapsactivity.api.TimelineService timelineService = this.appComponent.timelineService();
                    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = this.appComponent.sharedComponent.getExecutorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.appComponent.sharedComponent.getEventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Like the other unprefixed calls, trackingManager() runs under this binding's
                    // lock and must not call back into personalPlaces().
                    com.google.android.apps.gmm.tracking.TrackingManager trackingManager = trackingManager();
                    com.google.android.apps.gmm.base.app.AppComponentImpl component = this.appComponent;
                    Provider syncBackend = component.syncBackendProvider;
                    if (syncBackend == null) {
                        syncBackend = new ScopedProvider<>(component, 9);
                        component.syncBackendProvider = syncBackend;
                    }
                    Lazy lazySyncBackend = DoubleCheck.lazy(syncBackend);
                    com.google.android.apps.gmm.login.LoginManager loginManager = getLoginManager();
                    Provider provider = this.placeProvider;
                    if (provider == null) {
                        // ModuleProvider ids belong to this component and ScopedProvider ids to
                        // appComponent. The 17 here and the 17 for notesBackendProvider below are
                        // passed to different components.
                        provider = new ModuleProvider<>(this, 17);
                        this.placeProvider = provider;
                    }
                    Lazy lazyPlace = DoubleCheck.lazy(provider);
                    // This RPC service is cached in a plain volatile field, outside the sentinel
                    // scheme. Here the outer lock keeps this block from building it twice.
                    com.google.android.apps.gmm.shared.net.v2.rpc.PersonalNotesRpcType personalNotesRpcType = this.placeNetworkSession;
                    if (personalNotesRpcType == null) {
                        com.google.android.apps.gmm.base.app.AppComponentImpl rpcComponent = this.appComponent;
                        Provider rpcBackend = rpcComponent.rpcBackendProvider;
                        if (rpcBackend == null) {
                            // Both RPC services use id 6 on the same app component field, so they
                            // share one backend provider.
                            rpcBackend = new ScopedProvider<>(rpcComponent, 6);
                            rpcComponent.rpcBackendProvider = rpcBackend;
                        }
                        Lazy lazyRpcBackend = DoubleCheck.lazy(rpcBackend);
                        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider rpcExecutorProvider = this.appComponent.sharedComponent.getExecutorProvider();
                        if (rpcExecutorProvider == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        com.google.android.apps.gmm.shared.net.v2.rpc.PersonalNotesRpcComponent personalNotesRpcComponent = new com.google.android.apps.gmm.shared.net.v2.rpc.PersonalNotesRpcComponent(lazyRpcBackend, rpcExecutorProvider);
                        personalNotesRpcType = this.placeNetworkSession = new com.google.android.apps.gmm.shared.net.v2.rpc.PersonalNotesRpcServiceImpl(personalNotesRpcComponent);
                    }
                    com.google.android.apps.gmm.shared.net.v2.rpc.TactileUpdateAliasRpcService tactileUpdateAliasRpcService = this.tactileUpdateAliasRpc;
                    if (tactileUpdateAliasRpcService == null) {
                        com.google.android.apps.gmm.base.app.AppComponentImpl rpcComponent = this.appComponent;
                        Provider rpcBackend = rpcComponent.rpcBackendProvider;
                        if (rpcBackend == null) {
                            rpcBackend = new ScopedProvider<>(rpcComponent, 6);
                            rpcComponent.rpcBackendProvider = rpcBackend;
                        }
                        Lazy lazyRpcBackend = DoubleCheck.lazy(rpcBackend);
                        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider rpcExecutorProvider = this.appComponent.sharedComponent.getExecutorProvider();
                        if (rpcExecutorProvider == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        com.google.android.apps.gmm.shared.net.v2.rpc.TactileUpdateAliasRpcComponent tactileUpdateAliasRpcComponent = new com.google.android.apps.gmm.shared.net.v2.rpc.TactileUpdateAliasRpcComponent(lazyRpcBackend, rpcExecutorProvider);
                        tactileUpdateAliasRpcService = this.tactileUpdateAliasRpc = new com.google.android.apps.gmm.shared.net.v2.rpc.TactileUpdateAliasRpcServiceImpl(tactileUpdateAliasRpcComponent);
                    }
                    Provider layout = this.layoutProvider;
                    if (layout == null) {
                        layout = new ModuleProvider<>(this, 87);
                        this.layoutProvider = layout;
                    }
                    Lazy lazyLayout = DoubleCheck.lazy(layout);
                    // The activity is cast and checked again for the promo. It is the same object
                    // the controller receives.
                    com.google.android.apps.gmm.base.fragments.host.GmmActivity promoActivity = (com.google.android.apps.gmm.base.fragments.host.GmmActivity) this.activity;
                    if (promoActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.personalplaces.api.AliasManager promoAliasManager = this.appComponent.aliasManager();
                    // The fragment stack is built from the raw activity, without the GmmActivity
                    // cast, and is cached for any later user of this component.
                    com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = this.fragmentFactory;
                    if (fragmentStack == null) {
                        android.support.v7.app.p hostActivity = this.activity;
                        fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(hostActivity);
                        this.fragmentFactory = fragmentStack;
                    }
                    com.google.android.libraries.curvular.ViewFactory viewFactory = viewFactory();
                    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider promoExecutorProvider = this.appComponent.sharedComponent.getExecutorProvider();
                    if (promoExecutorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // A new view cache is made for each promo and is not shared with other
                    // bindings.
                    com.google.android.libraries.curvular.ViewCache viewCache = new com.google.android.libraries.curvular.ViewCache();
                    com.google.android.apps.gmm.base.app.AppComponentImpl promoComponent = this.appComponent;
                    Provider promoBackend = promoComponent.promoBackendProvider;
                    if (promoBackend == null) {
                        promoBackend = new ScopedProvider<>(promoComponent, 290);
                        promoComponent.promoBackendProvider = promoBackend;
                    }
                    Lazy lazyPromoBackend = DoubleCheck.lazy(promoBackend);
                    Provider<com.google.android.apps.gmm.feedback.api.FeedbackLauncher> feedback = this.feedbackProvider;
                    if (feedback == null) {
                        feedback = new ModuleProvider<>(this, 56);
                        this.feedbackProvider = feedback;
                    }
                    // The handler gets the Provider itself, not a launcher, so no launcher is
                    // built until the handler asks for one.
                    com.google.android.apps.gmm.personalplaces.constellations.promo.feedback.PromoFeedbackHandler promoFeedbackHandler = new com.google.android.apps.gmm.personalplaces.constellations.promo.feedback.PromoFeedbackHandler(feedback);
                    com.google.android.apps.gmm.personalplaces.constellations.promo.ConstellationsPromo constellationsPromo = new com.google.android.apps.gmm.personalplaces.constellations.promo.ConstellationsPromo(promoActivity,
                            promoAliasManager, fragmentStack, viewFactory, promoExecutorProvider, viewCache, lazyPromoBackend, promoFeedbackHandler);
                    com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesChangeNotifier changeNotifier = this.appComponent.personalPlacesChangeNotifier();
                    com.google.android.apps.gmm.base.app.AppComponentImpl notesComponent = this.appComponent;
                    Provider notesBackend = notesComponent.notesBackendProvider;
                    if (notesBackend == null) {
                        notesBackend = new ScopedProvider<>(notesComponent, 17);
                        notesComponent.notesBackendProvider = notesBackend;
                    }
                    Lazy lazyNotesBackend = DoubleCheck.lazy(notesBackend);
                    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = this.appComponent.sharedComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.notification.ui.api.NotificationBuilder notificationBuilder = new com.google.android.apps.gmm.notification.ui.api.NotificationBuilder();
                    com.google.android.apps.gmm.base.app.AppComponentImpl notificationComponent = this.appComponent;
                    Provider notificationBackend = notificationComponent.notificationBackendProvider;
                    if (notificationBackend == null) {
                        notificationBackend = new ScopedProvider<>(notificationComponent, 110);
                        notificationComponent.notificationBackendProvider = notificationBackend;
                    }
                    Lazy lazyNotificationBackend = DoubleCheck.lazy(notificationBackend);
                    com.google.android.apps.gmm.base.app.AppComponentImpl listsComponent = this.appComponent;
                    Provider listsBackend = listsComponent.listsBackendProvider;
                    if (listsBackend == null) {
                        listsBackend = new ScopedProvider<>(listsComponent, 88);
                        listsComponent.listsBackendProvider = listsBackend;
                    }
                    Lazy lazyListsBackend = DoubleCheck.lazy(listsBackend);
                    com.google.android.apps.gmm.base.app.AppComponentImpl aliasComponent = this.appComponent;
                    Provider aliasBackend = aliasComponent.aliasBackendProvider;
                    if (aliasBackend == null) {
                        aliasBackend = new ScopedProvider<>(aliasComponent, 89);
                        aliasComponent.aliasBackendProvider = aliasBackend;
                    }
                    Lazy lazyAliasBackend = DoubleCheck.lazy(aliasBackend);
                    // Going through the Provider defers building the async store, and the store
                    // behind it, until the controller first reads it.
                    Lazy lazyAsyncStore = DoubleCheck.lazy(asyncPersonalPlacesStoreProvider());
                    com.google.android.apps.gmm.base.app.AppComponentImpl labelsComponent = this.appComponent;
                    Provider labelsBackend = labelsComponent.labelsBackendProvider;
                    if (labelsBackend == null) {
                        labelsBackend = new ScopedProvider<>(labelsComponent, 312);
                        labelsComponent.labelsBackendProvider = labelsBackend;
                    }
                    Lazy lazyLabelsBackend = DoubleCheck.lazy(labelsBackend);
                    // The manager is deferred the same way, and the wrapper is reused through
                    // personalPlacesManagerProvider().
                    Lazy lazyManager = DoubleCheck.lazy(personalPlacesManagerProvider());
                    Executor executor = this.appComponent.sharedComponent.getBackgroundExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = this.appComponent.sharedComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // personalPlacesLoader() is unscoped. The controller, the helper and the
                    // loader runner's Lazy can therefore hold three different loader objects.
                    com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoader personalPlacesLoader = personalPlacesLoader();
                    com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoaderFactory personalPlacesLoaderFactory = personalPlacesLoaderFactory();
                    Lazy lazyLoader = DoubleCheck.lazy(personalPlacesLoaderProvider());
                    com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoaderRunner loaderRunner = new com.google.android.apps.gmm.personalplaces.loader.PersonalPlacesLoaderRunner(lazyLoader);
                    com.google.android.apps.gmm.personalplaces.helper.PersonalPlacesHelper personalPlacesHelper = personalPlacesHelper();
                    // The syncer is new here, but its sync backend comes through the same
                    // app-level provider (id 9) as lazySyncBackend above.
                    com.google.android.apps.gmm.personalplaces.sync.PersonalPlacesSyncer personalPlacesSyncer = personalPlacesSyncer();
                    com.google.android.apps.gmm.directions.commute.setup.CommuteSetup commuteSetup = this.appComponent.commuteSetup();
                    result = new com.google.android.apps.gmm.personalplaces.PersonalPlacesController(gmmActivity, repository, aliasManager, aliasSettings, clockProvider, toastManager, eventBus, clock, timelineService, executorProvider,
                            eventLogger, trackingManager, lazySyncBackend, loginManager, lazyPlace, personalNotesRpcType, tactileUpdateAliasRpcService, lazyLayout, constellationsPromo, changeNotifier, lazyNotesBackend, preferenceStore, notificationBuilder, lazyNotificationBackend, lazyListsBackend, lazyAliasBackend, lazyAsyncStore, lazyLabelsBackend, lazyManager,
                            executor, serverParameters, personalPlacesLoader, personalPlacesLoaderFactory, loaderRunner, personalPlacesHelper, personalPlacesSyncer, commuteSetup);
                    // Stored only after every dependency was built. If any step above throws, the
                    // sentinel stays in place and the next call retries from the start.
                    this.personalPlacesInstance = DoubleCheck.reentrantCheck(this.personalPlacesInstance, result);
                }
            }
        } else {
            result = instance;
        }
        return (com.google.android.apps.gmm.personalplaces.PersonalPlacesController) result;
    }
}
