package com.google.android.apps.gmm.base.app;

import android.support.v7.app.p;
import com.google.android.apps.gmm.ad.callout.CalloutPresenter;
import com.google.android.apps.gmm.ad.callout.CarsCacheHolder;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentFactory;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.layout.api.LayoutController;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.transition.auto.AutoNavigationHolder;
import com.google.android.apps.gmm.base.views.ViewStateController;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsManager;
import com.google.android.apps.gmm.directions.api.RouteOptionsController;
import com.google.android.apps.gmm.experiences.showtimes.model.ShowtimesPageStateFactory;
import com.google.android.apps.gmm.home.HomeFragmentHelper;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.cardlist.HomeCardListBuilder;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.home.state.PassiveAssistState;
import com.google.android.apps.gmm.home.tabstrip.assist.AssistiveTabManagerFactory;
import com.google.android.apps.gmm.home.tabstrip.assist.CommuteTabProvider;
import com.google.android.apps.gmm.home.tabstrip.assist.MapTabAttentionModuleFactory;
import com.google.android.apps.gmm.home.tabstrip.assist.TabStripPresenter;
import com.google.android.apps.gmm.home.tabstrip.assist.api.TabStyleProvider;
import com.google.android.apps.gmm.home.tabstrip.binding.TabStripDataBinder;
import com.google.android.apps.gmm.intent.util.IntentViewportController;
import com.google.android.apps.gmm.layers.api.LayersController;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.map.MapContext;
import com.google.android.apps.gmm.map.model.builder.MapModuleProvider;
import com.google.android.apps.gmm.mapsactivity.timeline.IntentPayloadReader;
import com.google.android.apps.gmm.messaging.MessagingInboxPage;
import com.google.android.apps.gmm.navigation.service.base.NavigationServiceController;
import com.google.android.apps.gmm.navigation.ui.auto.AutoNavigationController2;
import com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl;
import com.google.android.apps.gmm.navigation.ui.common.NavFragmentController;
import com.google.android.apps.gmm.navigation.ui.common.NavigationUiState;
import com.google.android.apps.gmm.navigation.ui.controller.GuidedNavModeHelper;
import com.google.android.apps.gmm.navigation.ui.controller.LocationPermissionController;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationSettings;
import com.google.android.apps.gmm.navigation.ui.guidednav.controllers.GuidedNavController;
import com.google.android.apps.gmm.pages.data.PageDataController;
import com.google.android.apps.gmm.permission.PermissionRequestHandler;
import com.google.android.apps.gmm.personalplaces.sync.PersonalPlacesSyncer;
import com.google.android.apps.gmm.place.placeinfo.PlaceInfoLoader;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory2;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.executor.BackgroundExecutor;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.StreetViewController;
import com.google.android.apps.gmm.streetview.tutorial.StreetViewDependencies;
import com.google.android.apps.gmm.taskwindow.api.TaskHistoryWindow;
import com.google.android.apps.gmm.ugc.contributions.EmptyContributionsListener;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksViewModelFactory;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bb;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

/**
 * Per-activity object graph. Each binding is either a Provider built on first request and cached
 * in a volatile field, or an instance memoized in an Object field. App-wide dependencies are read
 * from appComponent and its parentComponent.
 */
final class ActivityComponentImpl implements PageComponent {
    public volatile Provider<LayoutController> layoutControllerProvider;
    public volatile Provider<SearchService> searchServiceProvider;
    public volatile Provider<DirectionsApi> directionsApiProvider;
    public volatile Provider<LayersController> layersControllerProvider;
    public volatile Provider rawBindingProvider;
    public volatile Provider<OfferingsController> offeringsControllerProvider;
    public volatile Provider<MessagingInboxPage> messagingInboxPageProvider;
    public volatile Provider<DirectionsManager> directionsManagerProvider;
    public volatile Provider<TaskHistory> taskHistoryProvider;
    public volatile Provider<PlaceInfoLoader> placeInfoLoaderProvider;
    public volatile Provider<ReportMapIssueControllerFactory2> reportMapIssueFactoryProvider;
    public volatile Provider<PersonalPlacesSyncer> personalPlacesSyncerProvider;
    public volatile Provider<PassiveAssistState> passiveAssistStateProvider;
    public volatile Provider<CalloutPresenter> calloutPresenterProvider;
    public volatile Provider<CarsCacheHolder> carsCacheHolderProvider;
    public volatile Provider<IntentViewportController> intentViewportControllerProvider;
    public volatile Provider<GuidedNavController> guidedNavControllerProvider;
    public volatile Provider<ThanksCardFactory> thanksCardFactoryProvider;
    public volatile ThumbsVoteRpc thumbsVoteRpc;
    public volatile Provider<ShowtimesPageStateFactory> showtimesPageStateFactoryProvider;
    public volatile Provider rawServiceProvider;
    public volatile Provider<IntentPayloadReader> intentPayloadReaderProvider;
    public volatile Provider<EmptyContributionsListener> emptyContributionsListenerProvider;
    public volatile Provider<HomePlacesCardFactory> homePlacesCardFactoryProvider;
    private volatile Provider firstTabModuleProvider;
    private volatile Provider<RouteOptionsController> routeOptionsControllerProvider;
    private volatile Provider<TaskRequestSink> taskRequestSinkProvider;
    private volatile Provider<TabStripPresenter> tabStripPresenterProvider;
    public volatile Provider rawActivityProvider;
    private volatile Provider<LoginManager> loginManagerProvider;
    private volatile Provider fifthTabModuleProvider;
    private volatile Provider<ViewStateController> viewStateControllerProvider;
    private volatile Provider<NavFragmentController> navFragmentControllerProvider;
    private volatile Provider secondTabModuleProvider;
    private volatile Provider<MapTabAttentionModuleFactory> mapTabAttentionModuleFactoryProvider;
    private volatile Provider<PageDataController> pageDataControllerProvider;
    private volatile Provider<PermissionRequestHandler> permissionRequestHandlerProvider;
    private volatile Provider sixthTabModuleProvider;
    private volatile Provider fourthTabModuleProvider;
    private volatile Provider thirdTabModuleProvider;
    private volatile StreetViewController streetViewController;
    private volatile Provider<StreetViewController> streetViewControllerProvider;
    private volatile Provider<ThanksViewModelFactory> thanksViewModelFactoryProvider;
    private volatile Provider<AutoNavigationController2> autoNavigationControllerProvider;
    public final AppComponentImpl appComponent;
    private volatile Object lazyMapModule;
    private volatile Object lazyAutoNavigation;
    private volatile Object lazyCommonNavigation;
    private volatile Object lazyTabStripPresenter;
    private volatile Object lazyTabStyle;
    public final p activity;
    public final Provider<p> activityProvider;
    public final Provider<bb<HomeStateListener>> homeStateListenerProvider;

    /**
     * Builds the StreetViewController on first call and caches it. The check and the store are not
     * synchronized, so concurrent first calls can each build a controller, and the field keeps
     * whichever is written last.
     */
    final StreetViewController streetView() {
        StreetViewController controller = this.streetViewController;
        if (controller == null) {
            // A null activity passes the cast and is rejected just below. A non-null activity that
            // is not a BaseFragmentActivity fails here with ClassCastException.
            BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
            if (fragmentActivity == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // A null from the parent component is turned into an immediate NullPointerException,
            // not a controller holding null.
            ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
            if (serverParameters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // Resolving the map module here may build and memoize it as a side effect.
            MapContext mapContext = getMapModule().getMapContext();
            if (mapContext == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // Called for its side effects; the result is not needed here.
            streetViewDependencies();
            controller = this.streetViewController = new StreetViewController(fragmentActivity, serverParameters,
                    mapContext);
        }
        return controller;
    }

    /**
     * The provider is created once and cached. Creation is not locked, so two threads racing on
     * the first call can each create one, and the field keeps the last write.
     */
    final Provider<StreetViewController> streetViewProvider() {
        Provider<StreetViewController> provider = this.streetViewControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 240);
            this.streetViewControllerProvider = provider;
        }
        return provider;
    }

    final Provider<LoginManager> loginProvider() {
        Provider<LoginManager> provider = this.loginManagerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 248);
            this.loginManagerProvider = provider;
        }
        return provider;
    }

    final Provider<TaskRequestSink> ugcTaskProvider() {
        Provider<TaskRequestSink> provider = this.taskRequestSinkProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 256);
            this.taskRequestSinkProvider = provider;
        }
        return provider;
    }

    final Provider<PermissionRequestHandler> permissionProvider() {
        Provider<PermissionRequestHandler> provider = this.permissionRequestHandlerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 260);
            this.permissionRequestHandlerProvider = provider;
        }
        return provider;
    }

    /**
     * Not memoized: every call returns a new LocationPermissionController with its own
     * NavigationSettings. Callers that need one shared instance must keep the result.
     */
    final LocationPermissionController routePresenter() {
        p currentActivity = activity;
        PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // DoubleCheck.lazy defers the handler until first get(), then caches it for this Lazy
        // only.
        Lazy<PermissionRequestHandler> permissionHandler = DoubleCheck.lazy(permissionProvider());
        Provider tutorials = appComponent.tutorialProvider;
        if (tutorials == null) {
            // Fills the app component's shared provider field if it is empty, so later readers of
            // that field reuse this provider.
            tutorials = new AppSwitchingProvider<>(appComponent, 290);
            appComponent.tutorialProvider = tutorials;
        }
        Lazy tutorial = DoubleCheck.lazy(tutorials);
        Provider guidedNavModeHelpers = appComponent.guidedNavModeHelperProvider;
        if (guidedNavModeHelpers == null) {
            guidedNavModeHelpers = new AppSwitchingProvider<GuidedNavModeHelper>(appComponent, 328);
            appComponent.guidedNavModeHelperProvider = guidedNavModeHelpers;
        }
        Provider eventBuses = appComponent.eventBusProvider;
        if (eventBuses == null) {
            eventBuses = new AppSwitchingProvider<EventBus>(appComponent, 2);
            appComponent.eventBusProvider = eventBuses;
        }
        Provider<PreferenceStore> preferenceStores = appComponent.preferenceStoreProvider;
        if (preferenceStores == null) {
            preferenceStores = new AppSwitchingProvider<>(appComponent, 7);
            appComponent.preferenceStoreProvider = preferenceStores;
        }
        // NavigationSettings receives providers rather than instances, so its dependencies are
        // resolved when it asks for them.
        NavigationSettings navigationSettings = new NavigationSettings(guidedNavModeHelpers, eventBuses,
                preferenceStores);
        return new LocationPermissionController(currentActivity, preferenceStore, permissionHandler, tutorial,
                navigationSettings);
    }

    /**
     * Returns one NavFragmentController per component. The field holds a MemoizedSentinel until
     * the first build.
     */
    final NavFragmentController commonNavigation() {
        Object instance = this.lazyCommonNavigation;
        Object result;
        // Double-checked initialization guarded by the unset marker.
        if (instance instanceof MemoizedSentinel) {
            // Locks on the sentinel, then re-reads the field. A thread that waited here finds the
            // built instance and skips construction.
            synchronized (instance) {
                result = this.lazyCommonNavigation;
                if (result instanceof MemoizedSentinel) {
                    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // A fresh NavigationUiState is created for each NavFragmentController built
                    // here.
                    NavigationUiState uiState = new NavigationUiState();
                    NavigationServiceController serviceController = appComponent.getNavigationServiceController();
                    ActiveStateImpl activeState = appComponent.getAutoCarNavigation();
                    result = new NavFragmentController(fragmentActivity, eventBus, uiState, serviceController,
                            activeState);
                    // reentrantCheck stores the result. It throws IllegalStateException if
                    // construction re-entered this method and already stored a different instance.
                    this.lazyCommonNavigation = DoubleCheck.reentrantCheck(this.lazyCommonNavigation, result);
                }
            }
        } else {
            // Fast path: once built, the instance is returned without locking.
            result = instance;
        }
        return (NavFragmentController) result;
    }

    /**
     * Memoized the same way as commonNavigation. The whole dependency graph below is built while
     * the sentinel lock is held.
     */
    final AutoNavigationController2 autoNavigation() {
        Object instance = this.lazyAutoNavigation;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.lazyAutoNavigation;
                if (result instanceof MemoizedSentinel) {
                    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    FragmentFactory fragmentFactory = new FragmentFactory();
                    ActiveStateImpl holderState = appComponent.getAutoCarNavigation();
                    AutoNavigationHolder navigationHolder = new AutoNavigationHolder(holderState);
                    // Builds a new LocationPermissionController for this controller, since
                    // routePresenter does not memoize.
                    LocationPermissionController permissionController = routePresenter();
                    Lazy<TaskHistoryWindow> taskHistoryWindow = DoubleCheck.lazy(taskHistoryWindowProvider());
                    // The provider is passed in lazily, not resolved. Resolving
                    // NavFragmentController is deferred until the Lazy is first read.
                    Provider navFragmentControllers = this.navFragmentControllerProvider;
                    if (navFragmentControllers == null) {
                        navFragmentControllers = new SwitchingProvider<>(this, 261);
                        this.navFragmentControllerProvider = navFragmentControllers;
                    }
                    Lazy navFragmentController = DoubleCheck.lazy(navFragmentControllers);
                    // getAutoCarNavigation is called a second time here. Whether it returns the
                    // same object as holderState depends on the app component.
                    ActiveStateImpl activeState = appComponent.getAutoCarNavigation();
                    Provider carApps = appComponent.carAppProvider;
                    if (carApps == null) {
                        carApps = new AppSwitchingProvider<>(appComponent, 329);
                        appComponent.carAppProvider = carApps;
                    }
                    Lazy carApp = DoubleCheck.lazy(carApps);
                    // A null ExecutorProvider aborts the build with NullPointerException, and the
                    // field keeps its sentinel, so a later call tries again.
                    ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    result = new AutoNavigationController2(fragmentActivity, eventBus, fragmentFactory,
                            navigationHolder, permissionController, taskHistoryWindow, navFragmentController,
                            activeState, carApp, executorProvider);
                    // Stores the result unless a different instance was stored by reentrant
                    // construction; in that case reentrantCheck throws.
                    this.lazyAutoNavigation = DoubleCheck.reentrantCheck(this.lazyAutoNavigation, result);
                }
            }
        } else {
            result = instance;
        }
        return (AutoNavigationController2) result;
    }

    final Provider<AutoNavigationController2> autoNavigationProvider() {
        Provider<AutoNavigationController2> provider = this.autoNavigationControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 259);
            this.autoNavigationControllerProvider = provider;
        }
        return provider;
    }

    /**
     * CommuteTabProvider is the only TabStyleProvider built here, and it is memoized per
     * component.
     */
    final TabStyleProvider tabStyle() {
        Object instance = this.lazyTabStyle;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.lazyTabStyle;
                if (result instanceof MemoizedSentinel) {
                    // Both dependencies are checked before construction, so a null aborts without
                    // storing anything.
                    Clock clock = appComponent.parentComponent.getTimeSource();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    result = new CommuteTabProvider(clock, preferenceStore);
                    this.lazyTabStyle = DoubleCheck.reentrantCheck(this.lazyTabStyle, result);
                }
            }
        } else {
            result = instance;
        }
        return (TabStyleProvider) result;
    }

    final Provider<RouteOptionsController> routeOptionsProvider() {
        Provider<RouteOptionsController> provider = this.routeOptionsControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 270);
            this.routeOptionsControllerProvider = provider;
        }
        return provider;
    }

    final Provider<ViewStateController> viewStateProvider() {
        Provider<ViewStateController> provider = this.viewStateControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 275);
            this.viewStateControllerProvider = provider;
        }
        return provider;
    }

    /**
     * Builds the TabStripPresenter once per component. Every dependency below is created or
     * resolved under the sentinel lock, including the nested calls to getViewBinder,
     * homeFragmentHelper and localStreamFactoryProvider.
     */
    final TabStripPresenter tabStripPresenter() {
        Object instance = this.lazyTabStripPresenter;
        Object result;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                result = this.lazyTabStripPresenter;
                if (result instanceof MemoizedSentinel) {
                    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Clock and PreferenceStore go to the tab manager factory as providers, but
                    // preferenceStore above goes to the presenter as an instance.
                    Provider clocks = appComponent.clockProvider;
                    if (clocks == null) {
                        clocks = new AppSwitchingProvider<Clock>(appComponent, 1);
                        appComponent.clockProvider = clocks;
                    }
                    Provider preferenceStores = appComponent.preferenceStoreProvider;
                    if (preferenceStores == null) {
                        preferenceStores = new AppSwitchingProvider<PreferenceStore>(appComponent, 7);
                        appComponent.preferenceStoreProvider = preferenceStores;
                    }
                    // The six tab module providers are passed by position. Changing their order
                    // changes which module fills which slot in AssistiveTabManagerFactory.
                    Provider firstTabModules = this.firstTabModuleProvider;
                    if (firstTabModules == null) {
                        firstTabModules = new SwitchingProvider<>(this, 266);
                        this.firstTabModuleProvider = firstTabModules;
                    }
                    Provider secondTabModules = this.secondTabModuleProvider;
                    if (secondTabModules == null) {
                        secondTabModules = new SwitchingProvider<>(this, 268);
                        this.secondTabModuleProvider = secondTabModules;
                    }
                    Provider thirdTabModules = this.thirdTabModuleProvider;
                    if (thirdTabModules == null) {
                        thirdTabModules = new SwitchingProvider<>(this, 269);
                        this.thirdTabModuleProvider = thirdTabModules;
                    }
                    Provider fourthTabModules = this.fourthTabModuleProvider;
                    if (fourthTabModules == null) {
                        fourthTabModules = new SwitchingProvider<>(this, 271);
                        this.fourthTabModuleProvider = fourthTabModules;
                    }
                    Provider fifthTabModules = fifthTabModuleProvider;
                    if (fifthTabModules == null) {
                        fifthTabModules = new SwitchingProvider<>(this, 272);
                        fifthTabModuleProvider = fifthTabModules;
                    }
                    Provider sixthTabModules = this.sixthTabModuleProvider;
                    if (sixthTabModules == null) {
                        sixthTabModules = new SwitchingProvider<>(this, 273);
                        this.sixthTabModuleProvider = sixthTabModules;
                    }
                    Provider attentionModuleFactories = this.mapTabAttentionModuleFactoryProvider;
                    if (attentionModuleFactories == null) {
                        attentionModuleFactories = new SwitchingProvider<MapTabAttentionModuleFactory>(this, 274);
                        this.mapTabAttentionModuleFactoryProvider = attentionModuleFactories;
                    }
                    Provider localStreamModels = appComponent.localStreamModelProvider;
                    if (localStreamModels == null) {
                        localStreamModels = new AppSwitchingProvider<LocalStreamModel>(appComponent, 77);
                        appComponent.localStreamModelProvider = localStreamModels;
                    }
                    Provider homeCardListBuilders = appComponent.homeCardListBuilderProvider;
                    if (homeCardListBuilders == null) {
                        homeCardListBuilders = new AppSwitchingProvider<HomeCardListBuilder>(appComponent, 331);
                        appComponent.homeCardListBuilderProvider = homeCardListBuilders;
                    }
                    // The factory receives only providers, so no tab module is built until the
                    // factory asks for one.
                    AssistiveTabManagerFactory tabManagerFactory = new AssistiveTabManagerFactory(clocks,
                            preferenceStores, firstTabModules, secondTabModules, thirdTabModules, fourthTabModules,
                            fifthTabModules, sixthTabModules, attentionModuleFactories, localStreamModels,
                            homeCardListBuilders);
                    Binder2 viewBinder = getViewBinder();
                    // Passed as a raw Provider to match TabStripDataBinder's parameter type.
                    Provider<p> activities = activityProvider;
                    // Re-reads the shared field filled a few lines above. It is normally non-null
                    // here, and the check only covers another writer clearing it in between.
                    Provider cardListBuilders = appComponent.homeCardListBuilderProvider;
                    if (cardListBuilders == null) {
                        cardListBuilders = new AppSwitchingProvider<HomeCardListBuilder>(appComponent, 331);
                        appComponent.homeCardListBuilderProvider = cardListBuilders;
                    }
                    Provider<ModExperiments> modExperiments = appComponent.modExperimentsProvider;
                    if (modExperiments == null) {
                        modExperiments = new AppSwitchingProvider<>(appComponent, 291);
                        appComponent.modExperimentsProvider = modExperiments;
                    }
                    Provider<ViewStateController> viewStates = viewStateProvider();
                    TabStripDataBinder dataBinder = new TabStripDataBinder((Provider) activities, cardListBuilders,
                            modExperiments, viewStates);
                    HomeFragmentHelper homeFragmentHelper = homeFragmentHelper();
                    BackgroundExecutor backgroundExecutor = appComponent.parentComponent.getBackgroundExecutor();
                    if (backgroundExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The LocalStreamModel instance is resolved now, while localStreamFactory and
                    // directionsApi stay lazy until first use.
                    LocalStreamModel localStreamModel = appComponent.getLocalStreamModel();
                    Lazy<LocalStreamFactory> localStreamFactory = DoubleCheck.lazy(localStreamFactoryProvider());
                    Provider directionsApis = this.directionsApiProvider;
                    if (directionsApis == null) {
                        directionsApis = new SwitchingProvider<>(this, 46);
                        this.directionsApiProvider = directionsApis;
                    }
                    Lazy directionsApi = DoubleCheck.lazy(directionsApis);
                    // The presenter gets both a HomeCardListBuilder instance and, through the
                    // factory and data binder, providers of the same type.
                    HomeCardListBuilder homeCardListBuilder = appComponent.getHomeCardListBuilder();
                    result = new TabStripPresenter(fragmentActivity, preferenceStore, tabManagerFactory, viewBinder,
                            dataBinder, homeFragmentHelper, backgroundExecutor, localStreamModel, localStreamFactory,
                            directionsApi, homeCardListBuilder);
                    // Stores the presenter unless reentrant construction already stored a
                    // different one, in which case reentrantCheck throws.
                    this.lazyTabStripPresenter = DoubleCheck.reentrantCheck(this.lazyTabStripPresenter, result);
                }
            }
        } else {
            result = instance;
        }
        return (TabStripPresenter) result;
    }

    /**
     * Caches a provider for the presenter. Whether each get() reuses the memoized
     * tabStripPresenter depends on SwitchingProvider.
     */
    final Provider<TabStripPresenter> tabStripProvider() {
        Provider<TabStripPresenter> provider = this.tabStripPresenterProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 265);
            this.tabStripPresenterProvider = provider;
        }
        return provider;
    }
}
