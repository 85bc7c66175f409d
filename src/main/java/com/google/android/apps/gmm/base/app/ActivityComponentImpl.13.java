package com.google.android.apps.gmm.base.app;
import android.content.Context;
import android.content.res.Resources;
import com.google.android.apps.gmm.map.MarkerManager;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-scoped component. Unscoped bindings are built on each call; scoped ones are built once
 * and cached in a volatile field guarded by double-checked locking.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {
    /**
     * Provider fields start null and are filled on first use without a lock, so two threads may
     * each build one and the field keeps whichever write lands last. Methods copy a field into a
     * local before testing it, so a concurrent write cannot change the value between the null test
     * and its use.
     */
    public volatile com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack;
    public volatile Provider<com.google.android.apps.gmm.mymaps.api.MyMapsManager> myMapsProvider;
    public volatile Provider<MarkerManager> markerManagerProvider;
    public volatile Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningManager> planningManagerProvider;
    public volatile Provider<com.google.android.apps.gmm.layers.api.LayersStateManager> layersStateManagerProvider;
    public volatile Provider<com.google.android.apps.gmm.layers.api.LayerController> layerControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.locationsharing.api.LocationSharingManager> locationSharingManagerProvider;
    public volatile Provider<com.google.android.apps.gmm.base.layout.api.LayoutController> layoutControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.state.api.StateManager> stateManagerProvider;
    public volatile Provider<com.google.android.apps.gmm.base.layout.api.LayoutState> layoutStateProvider;
    public volatile Provider<Context> contextProvider;
    public volatile Provider<com.google.android.libraries.curvular.dh> viewBinderProvider;
    public volatile com.google.android.apps.gmm.shared.net.v2.requests.data.DataRequester dataRequester;
    public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardController> placesCardControllerProvider;
    public volatile Provider rawProvider;
    private volatile Provider<com.google.android.apps.gmm.places.data.PlaceDataManager> placeDataManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.mylocation.MyLocationController> myLocationControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.thanks.data.ThanksPageController> thanksPageControllerProvider;
    public volatile Provider<com.google.android.libraries.curvular.az> viewFactoryProvider;
    public volatile Provider<com.google.android.libraries.curvular.bg> curvularProvider;
    public final AppComponentImpl appComponent;
    /**
     * Each cache must hold a dagger.internal.MemoizedSentinel until its first build. A null here
     * fails the instanceof test, so the getter would skip building and return null.
     */
    private volatile Object layersPresenterCache;
    private volatile Object localStreamServiceCache;
    private volatile Object askQuestionCache;
    private volatile Object askQuestionProviderCache;
    private volatile Object timeTickBroadcasterCache;
    private volatile Object mapComponentCache;
    public final android.support.v7.app.p activity;
    public final Provider<android.support.v7.app.p> activityProvider;

    /**
     * Unscoped, so every call returns a new LayersPopupFactory. It is handed providers, not
     * resolved objects, so its dependencies are built only when the factory asks for them.
     */
    final com.google.android.apps.gmm.layers.LayersPopupFactory createLayersModule() {
        Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
        Provider viewBinderProvider = this.viewBinderProvider;
        if (viewBinderProvider == null) {
            viewBinderProvider = new ActivitySwitchingProvider<com.google.android.libraries.curvular.dh>(this, 99);
            this.viewBinderProvider = viewBinderProvider;
        }
        Provider layerControllerProvider = this.layerControllerProvider;
        if (layerControllerProvider == null) {
            layerControllerProvider = new ActivitySwitchingProvider<>(this, 13);
            this.layerControllerProvider = layerControllerProvider;
        }
        if (layerControllerProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 layerControllerLazyProvider = new dagger.internal.g_2<>(layerControllerProvider);
        Provider myMapsProvider = this.myMapsProvider;
        if (myMapsProvider == null) {
            myMapsProvider = new ActivitySwitchingProvider<>(this, 54);
            this.myMapsProvider = myMapsProvider;
        }
        if (myMapsProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 myMapsLazyProvider = new dagger.internal.g_2<>(myMapsProvider);
        Provider viewFactoryProvider = this.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new ActivitySwitchingProvider<com.google.android.libraries.curvular.az>(this, 22);
            this.viewFactoryProvider = viewFactoryProvider;
        }
        // These two provider fields live on the application component and are shared by every
        // activity component. Like this class's own fields, they are filled lazily without a lock.
        AppComponentImpl component = this.appComponent;
        Provider modExperimentsProvider = component.modExperimentsProvider;
        if (modExperimentsProvider == null) {
            modExperimentsProvider = new AppSwitchingProvider<com.google.android.apps.gmm.base.mod.homescreen.ModExperiments>(component, 291);
            component.modExperimentsProvider = modExperimentsProvider;
        }
        component = this.appComponent;
        Provider serverParametersProvider = component.serverParametersProvider;
        if (serverParametersProvider == null) {
            serverParametersProvider = new AppSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(component, 72);
            component.serverParametersProvider = serverParametersProvider;
        }
        return new com.google.android.apps.gmm.layers.LayersPopupFactory(activityProvider, viewBinderProvider,
                layerControllerLazyProvider, myMapsLazyProvider, viewFactoryProvider, modExperimentsProvider,
                serverParametersProvider);
    }

    /**
     * Scoped to this component: the first call builds the LayersFragment and every later call
     * returns the same instance.
     */
    final com.google.android.apps.gmm.layers.LayersFragment getLayersPresenter() {
        Object cached = this.layersPresenterCache;
        Object presenter;
        if (cached instanceof dagger.internal.MemoizedSentinel) {
            // The lock is the sentinel object itself, not this component. Unrelated caches
            // therefore never contend, and once the sentinel is replaced later callers skip the
            // lock entirely.
            synchronized (cached) {
                // Re-read under the lock, because another thread may have finished the build while
                // this one waited. In that case the stored instance is returned instead of a
                // second one being built.
                presenter = this.layersPresenterCache;
                if (presenter instanceof dagger.internal.MemoizedSentinel) {
                    // The activity must be a BaseFragmentActivity or this cast throws
                    // ClassCastException. Casting null yields null, so the check below catches
                    // only a missing activity.
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity =
                            (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.libraries.curvular.dh viewBinder = getViewBinder();
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
                            appComponent.baseComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Provider layerControllerProvider = this.layerControllerProvider;
                    if (layerControllerProvider == null) {
                        // Same id as in createLayersModule, so both paths fill the field with an
                        // equivalent provider.
                        layerControllerProvider = new ActivitySwitchingProvider<>(this, 13);
                        this.layerControllerProvider = layerControllerProvider;
                    }
                    // The controller is wrapped in a Lazy, so it is resolved on the fragment's
                    // first get(), not while the fragment is being constructed.
                    dagger.Lazy layerController = dagger.internal.DoubleCheck.lazy(layerControllerProvider);
                    com.google.android.libraries.curvular.az viewFactory = new com.google.android.libraries.curvular.az();
                    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.baseComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.layers.LayersPopupFactory popupFactory = createLayersModule();
                    com.google.android.apps.gmm.home.data.HomeDataManager homeData = appComponent.homeDataManager();
                    presenter = new com.google.android.apps.gmm.layers.LayersFragment(fragmentActivity, viewBinder,
                            serverParameters, layerController, viewFactory, eventBus, popupFactory, homeData);
                    // Java monitors are reentrant, so if building the presenter called back into
                    // this method on the same thread, it would pass the lock and build a second
                    // one. reentrantCheck rejects storing an instance that differs from one
                    // already stored. The volatile write then publishes the fully built object to
                    // threads that skip the lock.
                    this.layersPresenterCache = dagger.internal.DoubleCheck.reentrantCheck(this.layersPresenterCache, presenter);
                }
            }
        } else {
            presenter = cached;
        }
        return (com.google.android.apps.gmm.layers.LayersFragment) presenter;
    }

    /**
     * Scoped: the LocalStreamClientImpl and its seven requesters are built once, and callers share
     * that client. getLocalStreamController and getLocalStreamModel both reach this method while
     * holding their own cache locks. Keep the order service, then controller, then this method's
     * lock, or two threads could deadlock.
     */
    private final com.google.android.apps.gmm.localstream.library.api.LocalStreamClient getLocalStreamManager() {
        Object cached = askQuestionProviderCache;
        Object client;
        if (cached instanceof dagger.internal.MemoizedSentinel) {
            synchronized (cached) {
                client = askQuestionProviderCache;
                if (client instanceof dagger.internal.MemoizedSentinel) {
                    com.google.android.libraries.d.a_2 clock = appComponent.baseComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AppComponentImpl component = appComponent;
                    Provider networkConfigProvider = component.networkConfigProvider;
                    if (networkConfigProvider == null) {
                        networkConfigProvider = new AppSwitchingProvider<>(component, 6);
                        component.networkConfigProvider = networkConfigProvider;
                    }
                    // Each requester gets its own Lazy over the same network-config provider. Each
                    // Lazy resolves on its own first get(), so the requesters do not share one
                    // memoized result through this wrapper.
                    dagger.Lazy networkConfig = dagger.internal.DoubleCheck.lazy(networkConfigProvider);
                    com.google.android.apps.gmm.shared.util.threading.TaskScheduler taskScheduler =
                            component.baseComponent.getTaskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.net.v2.requests.StreamRequester streamRequester =
                            new com.google.android.apps.gmm.shared.net.v2.requests.StreamRequesterImpl(networkConfig,
                                    taskScheduler);
                    component = appComponent;
                    networkConfigProvider = component.networkConfigProvider;
                    if (networkConfigProvider == null) {
                        networkConfigProvider = new AppSwitchingProvider<>(component, 6);
                        component.networkConfigProvider = networkConfigProvider;
                    }
                    networkConfig = dagger.internal.DoubleCheck.lazy(networkConfigProvider);
                    taskScheduler = component.baseComponent.getTaskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.net.v2.requests.DeleteRequester deleteRequester =
                            new com.google.android.apps.gmm.shared.net.v2.requests.DeleteRequesterImpl(networkConfig,
                                    taskScheduler);
                    // Login is passed to the client as a Lazy. It is resolved only when the client
                    // first asks for it, not while the client is being built.
                    component = appComponent;
                    Provider loginProvider = component.loginProvider;
                    if (loginProvider == null) {
                        loginProvider = new AppSwitchingProvider<>(component, 9);
                        component.loginProvider = loginProvider;
                    }
                    dagger.Lazy login = dagger.internal.DoubleCheck.lazy(loginProvider);
                    component = appComponent;
                    networkConfigProvider = component.networkConfigProvider;
                    if (networkConfigProvider == null) {
                        networkConfigProvider = new AppSwitchingProvider<>(component, 6);
                        component.networkConfigProvider = networkConfigProvider;
                    }
                    networkConfig = dagger.internal.DoubleCheck.lazy(networkConfigProvider);
                    taskScheduler = component.baseComponent.getTaskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.net.v2.requests.SpecRequester specRequester =
                            new com.google.android.apps.gmm.shared.net.v2.requests.SpecRequesterImpl(networkConfig,
                                    taskScheduler);
                    component = appComponent;
                    networkConfigProvider = component.networkConfigProvider;
                    if (networkConfigProvider == null) {
                        networkConfigProvider = new AppSwitchingProvider<>(component, 6);
                        component.networkConfigProvider = networkConfigProvider;
                    }
                    networkConfig = dagger.internal.DoubleCheck.lazy(networkConfigProvider);
                    taskScheduler = component.baseComponent.getTaskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.net.v2.requests.UpdateAreasRequester updateAreasRequester =
                            new com.google.android.apps.gmm.shared.net.v2.requests.UpdateAreasRequesterImpl(networkConfig,
                                    taskScheduler);
                    component = appComponent;
                    networkConfigProvider = component.networkConfigProvider;
                    if (networkConfigProvider == null) {
                        networkConfigProvider = new AppSwitchingProvider<>(component, 6);
                        component.networkConfigProvider = networkConfigProvider;
                    }
                    networkConfig = dagger.internal.DoubleCheck.lazy(networkConfigProvider);
                    taskScheduler = component.baseComponent.getTaskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.net.v2.requests.ClientRequester clientRequester =
                            new com.google.android.apps.gmm.shared.net.v2.requests.ClientRequesterImpl(networkConfig,
                                    taskScheduler);
                    component = appComponent;
                    networkConfigProvider = component.networkConfigProvider;
                    if (networkConfigProvider == null) {
                        networkConfigProvider = new AppSwitchingProvider<>(component, 6);
                        component.networkConfigProvider = networkConfigProvider;
                    }
                    networkConfig = dagger.internal.DoubleCheck.lazy(networkConfigProvider);
                    taskScheduler = component.baseComponent.getTaskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.net.v2.requests.ElevationRequester elevationRequester =
                            new com.google.android.apps.gmm.shared.net.v2.requests.ElevationRequesterImpl(networkConfig,
                                    taskScheduler);
                    component = appComponent;
                    networkConfigProvider = component.networkConfigProvider;
                    if (networkConfigProvider == null) {
                        networkConfigProvider = new AppSwitchingProvider<>(component, 6);
                        component.networkConfigProvider = networkConfigProvider;
                    }
                    networkConfig = dagger.internal.DoubleCheck.lazy(networkConfigProvider);
                    taskScheduler = component.baseComponent.getTaskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.net.v2.requests.SummaryRequester summaryRequester =
                            new com.google.android.apps.gmm.shared.net.v2.requests.SummaryRequesterImpl(networkConfig,
                                    taskScheduler);
                    Executor executor = appComponent.baseComponent.getExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    client = new com.google.android.apps.gmm.localstream.library.api.LocalStreamClientImpl(clock,
                            streamRequester, deleteRequester, login, specRequester, updateAreasRequester,
                            clientRequester, elevationRequester, summaryRequester, executor);
                    // The local client, not the cache field, is returned. Under reentrantCheck
                    // both must be the same instance for this write to succeed.
                    askQuestionProviderCache = dagger.internal.DoubleCheck.reentrantCheck(askQuestionProviderCache, client);
                }
            }
        } else {
            client = cached;
        }
        return (com.google.android.apps.gmm.localstream.library.api.LocalStreamClient) client;
    }

    /**
     * Scoped: builds one PlaceListServiceImpl. It calls getLocalStreamManager while holding this
     * cache's lock, so that lock is always taken before the client's lock.
     */
    final com.google.android.apps.gmm.localstream.library.area.PlaceListService getLocalStreamController() {
        Object cached = this.askQuestionCache;
        Object service;
        if (cached instanceof dagger.internal.MemoizedSentinel) {
            synchronized (cached) {
                service = this.askQuestionCache;
                if (service instanceof dagger.internal.MemoizedSentinel) {
                    com.google.android.libraries.d.a_2 clock = appComponent.baseComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.localstream.library.api.LocalStreamClient localStreamClient =
                            getLocalStreamManager();
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity =
                            (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.baseComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AppComponentImpl component = appComponent;
                    Provider loginProvider = component.loginProvider;
                    if (loginProvider == null) {
                        loginProvider = new AppSwitchingProvider<>(component, 9);
                        component.loginProvider = loginProvider;
                    }
                    dagger.Lazy login = dagger.internal.DoubleCheck.lazy(loginProvider);
                    component = appComponent;
                    // The fragment factory is passed as a Lazy, so the application-level factory
                    // is not created until the service first uses it.
                    Provider fragmentFactory = component.fragmentFactory;
                    if (fragmentFactory == null) {
                        fragmentFactory = new AppSwitchingProvider<>(component, 292);
                        component.fragmentFactory = fragmentFactory;
                    }
                    dagger.Lazy fragmentFactoryLazy = dagger.internal.DoubleCheck.lazy(fragmentFactory);
                    com.google.android.libraries.curvular.dh viewBinder = getViewBinder();
                    service = new com.google.android.apps.gmm.localstream.library.api.PlaceListServiceImpl(clock,
                            localStreamClient, fragmentActivity, eventBus, login, fragmentFactoryLazy, viewBinder);
                    this.askQuestionCache = dagger.internal.DoubleCheck.reentrantCheck(this.askQuestionCache, service);
                }
            }
        } else {
            service = cached;
        }
        return (com.google.android.apps.gmm.localstream.library.area.PlaceListService) service;
    }

    /**
     * Unscoped: each call builds new overview and feedback requesters and a new adapter. The
     * wrapped LocalStreamClient is the single cached instance from getLocalStreamManager.
     */
    final com.google.android.apps.gmm.localstream.header.LocalStreamRequester getLocalStreamModel() {
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
                appComponent.baseComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.libraries.d.a_2 clock = appComponent.baseComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppComponentImpl component = appComponent;
        Provider networkConfigProvider = component.networkConfigProvider;
        if (networkConfigProvider == null) {
            networkConfigProvider = new AppSwitchingProvider<>(component, 6);
            component.networkConfigProvider = networkConfigProvider;
        }
        dagger.Lazy networkConfig = dagger.internal.DoubleCheck.lazy(networkConfigProvider);
        com.google.android.apps.gmm.shared.util.threading.TaskScheduler taskScheduler =
                component.baseComponent.getTaskScheduler();
        if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.net.v2.requests.OverviewRequester overviewRequester =
                new com.google.android.apps.gmm.shared.net.v2.requests.OverviewRequesterImpl(networkConfig,
                        taskScheduler);
        component = appComponent;
        networkConfigProvider = component.networkConfigProvider;
        if (networkConfigProvider == null) {
            networkConfigProvider = new AppSwitchingProvider<>(component, 6);
            component.networkConfigProvider = networkConfigProvider;
        }
        networkConfig = dagger.internal.DoubleCheck.lazy(networkConfigProvider);
        taskScheduler = component.baseComponent.getTaskScheduler();
        if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.net.v2.requests.FeedbackRequester feedbackRequester =
                new com.google.android.apps.gmm.shared.net.v2.requests.FeedbackRequesterImpl(networkConfig,
                        taskScheduler);
        // Calling this builds or reuses the map component, so the requester cannot be created
        // before a map controller is available.
        com.google.android.apps.gmm.map.MapController mapController = getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.common.util.a.cg networkExecutor = appComponent.baseComponent.getNetworkListeningExecutor();
        if (networkExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.localstream.header.LocalStreamManager headerManager =
                appComponent.getHeaderLocalStreamManager();
        com.google.android.apps.gmm.localstream.library.api.LocalStreamClient localStreamClient = getLocalStreamManager();
        // The adapter wraps the shared client rather than copying it, so every requester built
        // here talks through the same LocalStreamClient.
        com.google.common.a.ao clientAdapter =
                new com.google.android.apps.gmm.localstream.library.api.adapter.LocalStreamClientAdapter(localStreamClient);
        return new com.google.android.apps.gmm.localstream.header.LocalStreamRequester(serverParameters, clock,
                overviewRequester, feedbackRequester, mapController, networkExecutor, headerManager, clientAdapter);
    }

    /**
     * Returns the cached LocalStreamPresenter typed as Object, so callers must cast it. Building
     * it takes this cache's lock, then getLocalStreamController's lock, then
     * getLocalStreamManager's lock through getLocalStreamModel. That order must stay fixed.
     */
    final Object getLocalStreamService() {
        Object cached = localStreamServiceCache;
        Object service;
        if (cached instanceof dagger.internal.MemoizedSentinel) {
            synchronized (cached) {
                service = localStreamServiceCache;
                if (service instanceof dagger.internal.MemoizedSentinel) {
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
                            appComponent.baseComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.d.a_2 clock = appComponent.baseComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Provider curvularProvider = this.curvularProvider;
                    if (curvularProvider == null) {
                        curvularProvider = new ActivitySwitchingProvider<com.google.android.libraries.curvular.bg>(this, 108);
                        this.curvularProvider = curvularProvider;
                    }
                    Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
                    Provider<com.google.android.libraries.curvular.dh> viewBinderProvider = this.viewBinderProvider;
                    if (viewBinderProvider == null) {
                        viewBinderProvider = new ActivitySwitchingProvider<>(this, 99);
                        this.viewBinderProvider = viewBinderProvider;
                    }
                    // The dialog factory gets providers, so the view binder and the other
                    // providers are resolved only when a dialog is created, not when the presenter
                    // is built.
                    com.google.android.apps.gmm.localstream.AreaNameDialogFactory areaNameDialogFactory =
                            new com.google.android.apps.gmm.localstream.AreaNameDialogFactory(curvularProvider,
                                    activityProvider, viewBinderProvider);
                    com.google.android.apps.gmm.localstream.library.area.PlaceListService placeListService =
                            getLocalStreamController();
                    // The fragment stack is created once from this component's activity and kept
                    // in the field. It is written here under this cache's lock only, so other
                    // users of the field do not share that lock.
                    com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = this.fragmentStack;
                    if (fragmentStack == null) {
                        android.support.v7.app.p activity = this.activity;
                        fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity);
                        this.fragmentStack = fragmentStack;
                    }
                    com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.baseComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity =
                            (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.android.apps.gmm.account.AccountController accountController =
                            appComponent.baseComponent.getAccountController();
                    if (accountController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AppComponentImpl component = appComponent;
                    Provider loginProvider = component.loginProvider;
                    if (loginProvider == null) {
                        loginProvider = new AppSwitchingProvider<>(component, 9);
                        component.loginProvider = loginProvider;
                    }
                    dagger.Lazy login = dagger.internal.DoubleCheck.lazy(loginProvider);
                    com.google.common.util.a.cg backgroundExecutor =
                            appComponent.baseComponent.getBackgroundListeningExecutor();
                    if (backgroundExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.localstream.api.LocalStreamFactory localStreamFactory =
                            appComponent.getLocalStreamFactory();
                    // getLocalStreamModel is unscoped, so this presenter owns its own
                    // LocalStreamRequester. The client behind it is still the shared one.
                    com.google.android.apps.gmm.localstream.header.LocalStreamRequester localStreamRequester =
                            getLocalStreamModel();
                    com.google.android.apps.gmm.localstream.header.LocalStreamManager headerManager =
                            appComponent.getHeaderLocalStreamManager();
                    service = new com.google.android.apps.gmm.localstream.LocalStreamPresenter(serverParameters, clock,
                            areaNameDialogFactory, placeListService, fragmentStack, eventBus, fragmentActivity,
                            accountController, login, backgroundExecutor, localStreamFactory, localStreamRequester,
                            headerManager);
                    localStreamServiceCache = dagger.internal.DoubleCheck.reentrantCheck(localStreamServiceCache, service);
                }
            }
        } else {
            service = cached;
        }
        return service;
    }

    /**
     * Unscoped: returns a new LocalStreamStrings wrapper over the application resources on every
     * call.
     */
    final com.google.android.apps.gmm.locationsharing.messages.api.LocationSharingStrings getLocationSharingStrings() {
        Resources resources = appComponent.baseComponent.getResources();
        if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new com.google.android.apps.gmm.locationsharing.messages.api.LocationSharingStrings(resources);
    }

    /**
     * Scoped: returns one TimeTickBroadcaster per component despite the method name. It is tied to
     * this activity and to the background executor.
     */
    final com.google.android.apps.gmm.locationsharing.animation.TimeTickBroadcaster getLocationSharingManager() {
        Object cached = this.timeTickBroadcasterCache;
        Object broadcaster;
        if (cached instanceof dagger.internal.MemoizedSentinel) {
            synchronized (cached) {
                broadcaster = this.timeTickBroadcasterCache;
                if (broadcaster instanceof dagger.internal.MemoizedSentinel) {
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity =
                            (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    com.google.common.util.a.cg backgroundExecutor =
                            appComponent.baseComponent.getBackgroundListeningExecutor();
                    if (backgroundExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.locationsharing.animation.TimeTickBroadcaster timeTickBroadcaster =
                            new com.google.android.apps.gmm.locationsharing.animation.TimeTickBroadcaster(fragmentActivity,
                                    backgroundExecutor);
                    this.timeTickBroadcasterCache =
                            dagger.internal.DoubleCheck.reentrantCheck(this.timeTickBroadcasterCache, timeTickBroadcaster);
                    // Needed because the re-read above left the sentinel in broadcaster. Without
                    // this assignment the first caller would receive the sentinel and the cast
                    // below would throw.
                    broadcaster = timeTickBroadcaster;
                }
            }
        } else {
            broadcaster = cached;
        }
        return (com.google.android.apps.gmm.locationsharing.animation.TimeTickBroadcaster) broadcaster;
    }
}
