package com.google.android.apps.gmm.base.app;

import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.accounts.AccountManager;
import com.google.android.apps.gmm.addaplace.api.AddAPlaceController;
import com.google.android.apps.gmm.ai.api.AssistantManager;
import com.google.android.apps.gmm.base.activity.state.ActivityState;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.base.camera.SliderDependencies;
import com.google.android.apps.gmm.base.viewmodel.BaseDefaults;
import com.google.android.apps.gmm.directions.api.DirectionsStarter;
import com.google.android.apps.gmm.directions.helpers.requests.DirectionsRequestFactory;
import com.google.android.apps.gmm.experiences.core.ExperienceController;
import com.google.android.apps.gmm.home.cards.places.PlacesCardAdapter;
import com.google.android.apps.gmm.home.cards.places.PlacesCardController;
import com.google.android.apps.gmm.hotels.api.HotelsProvider;
import com.google.android.apps.gmm.layers.api.LayerController;
import com.google.android.apps.gmm.layers.api.LayersManager;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginManager;
import com.google.android.apps.gmm.map.MapConfig;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityBackend;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityTracker;
import com.google.android.apps.gmm.navigation.ui.api.NavigationUiController;
import com.google.android.apps.gmm.navigation.ui.guidednav.core.GuidedNavController;
import com.google.android.apps.gmm.notifications.NotificationHelper;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.personalplaces.constellations.api.ConstellationsManager;
import com.google.android.apps.gmm.personalplaces.constellations.details.api.ConstellationDetailsController;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningManager;
import com.google.android.apps.gmm.photo.gallery.core.GalleryController;
import com.google.android.apps.gmm.photo.upload.api.PhotoUploadManager;
import com.google.android.apps.gmm.place.api.PlacePageOpener;
import com.google.android.apps.gmm.place.common.PlaceActions;
import com.google.android.apps.gmm.place.layout.PlaceLayoutHelper;
import com.google.android.apps.gmm.place.placefacts.PlaceFactsController;
import com.google.android.apps.gmm.place.placeinfo.PlaceInfoController;
import com.google.android.apps.gmm.place.review.ReviewController;
import com.google.android.apps.gmm.place.review.ReviewEditor;
import com.google.android.apps.gmm.search.SearchNavigationHolder;
import com.google.android.apps.gmm.search.SearchPresenter;
import com.google.android.apps.gmm.search.api.SearchBarController;
import com.google.android.apps.gmm.search.api.SearchByController;
import com.google.android.apps.gmm.search.state.SearchComponent;
import com.google.android.apps.gmm.settings.SettingsPresenter;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.requests.NetworkEngine;
import com.google.android.apps.gmm.shared.threading.ThreadManager;
import com.google.android.apps.gmm.shared.util.connectivity.ConnectivityWatcher;
import com.google.android.apps.gmm.shared.util.images.ImageLoader;
import com.google.android.apps.gmm.shared.util.tasks.TaskScheduler;
import com.google.android.apps.gmm.startpage.StartPageCards;
import com.google.android.apps.gmm.startpage.StartPageExpiryPolicy;
import com.google.android.apps.gmm.startpage.api.StartPageController;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.HistoryRecorder;
import com.google.android.apps.gmm.suggest.zerosuggest.RecentHistoryStore;
import com.google.android.apps.gmm.transit.api.TransitManager;
import com.google.android.apps.gmm.ugc.thanks.data.ThanksController;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.util.api.UiHelper;
import com.google.android.libraries.time.TimeSource;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-level component. Cached values and providers in its own fields belong to this one
 * activity. Providers it creates on appComponent are shared with every component that uses that
 * AppComponentImpl.
 */
final class ActivityComponentImpl implements PageComponent {
    /**
     * A null provider field means the provider has not been created yet. Creation is
     * check-then-write without a lock, so concurrent first calls may each create a provider and
     * the last write wins. Callers must not depend on getting the same Provider object every time.
     */
    public volatile Provider<OfflineManager> offlineProvider;
    public volatile Provider<PlacePageOpener> placeProvider;
    public volatile Provider<PlanningManager> planningProvider;
    public volatile Provider<DirectionsStarter> directionsApiProvider;
    public volatile Provider<LayersManager> layersProvider;
    public volatile Provider<LayerController> layerControllerProvider;
    public volatile Provider<LayoutBounds> layoutBoundsProvider;
    public volatile Provider<StartPageController> startPageProvider;
    public volatile Provider<AddAPlaceController> addAPlaceProvider;
    public volatile PhotoUploadManager photoUploadManager;
    public volatile Provider<GalleryController> galleryProvider;
    public volatile Provider<PlaceActions> placeActionsProvider;
    public volatile Provider<PlaceLayoutHelper> placeLayoutProvider;
    public volatile Provider<ConstellationsManager> constellationsManagerProvider;
    public volatile Provider<ConstellationDetailsController> constellationDetailsProvider;
    public volatile Provider<PlaceFactsController> placeFactsProvider;
    public volatile Provider<PlaceInfoController> placeInfoProvider;
    public volatile Provider<ReviewController> reviewProvider;
    public volatile Provider<ReviewEditor> reviewEditorProvider;
    public volatile Provider<PlacesCardController> placesCardProvider;
    public volatile Provider constellationsProvider2;
    private volatile Provider auxiliaryProvider;
    private volatile Provider<ExperienceController> experienceProvider;
    public volatile Provider<PlacesCardAdapter> placesCardAdapterProvider;
    private volatile Provider sharedStateProvider;
    private volatile Provider<TransitManager> transitManagerProvider;
    private volatile Provider<LocalStreamModel> localStreamProvider4;
    public volatile Provider<UiHelper> uiHelperProvider;
    public volatile Provider secondaryProvider;
    private volatile Provider<GuidedNavController> guidedNavProvider2;
    private volatile Provider<NavigationUiController> navUiProvider;
    private volatile Provider<PlaceHistoryCache> baseMenuController;
    private volatile Provider<StartPageCards> startPageCards;
    private volatile Provider<BaseDefaults> baseXBaProvider;
    private volatile Provider<SearchByController> searchByProvider;
    private volatile Provider<SuggestHistoryProvider> suggestABProvider;
    private volatile Provider<ThanksController> thanksProvider2;
    public final AppComponentImpl appComponent;
    /**
     * These cache fields must hold a MemoizedSentinel before the first getter call. If one held
     * null, the instanceof test would fail, nothing would be built, and the getter would return
     * null.
     */
    private volatile Object mapModuleCache;
    private volatile Object cachedValue99;
    private volatile Object dataCache;
    private volatile Object settingsCache2;
    private volatile Object startPageCache;
    /**
     * Getters that need a BaseFragmentActivity cast this field, so only a BaseFragmentActivity can
     * serve the search and settings presenters.
     */
    public final AppCompatActivity activity;

    // Double-checked lazy creation: the cache holds a sentinel until the first call.
    final PlaceHistoryCache getDataCache() {
        Object cached = this.dataCache;
        Object placeHistoryCache;
        if (cached instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, not this component, so each cached value has
            // its own lock and getters for different values never block each other. Once the field
            // holds the real instance, callers take the fast path and never lock again.
            synchronized (cached) {
                placeHistoryCache = this.dataCache;
                if (placeHistoryCache instanceof MemoizedSentinel) {
                    ActivityState activityState = provideActivityStateModule();
                    AccountManager accountManager = appComponent.parentComponent.getAccountManager();
                    if (accountManager == null) {
                        // Any exception thrown before the final store leaves dataCache as the
                        // sentinel, so the next call builds everything again from the start.
                        // Providers already created and stored on the way are kept and reused on
                        // that retry.
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ConnectivityMonitor connectivityMonitor = appComponent.parentComponent.getConnectivityMonitor();
                    if (connectivityMonitor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AppComponentImpl component = appComponent;
                    Provider login = component.loginProvider;
                    if (login == null) {
                        // This provider is created lazily and stored on the shared appComponent,
                        // not on this component. Every activity component using the same
                        // AppComponentImpl then reuses it.
                        login = new AppSwitchingProvider<>(component, 9);
                        component.loginProvider = login;
                    }
                    // DoubleCheck.lazy delays the provider's get() until the consumer first asks
                    // for the value, then memoizes it. That Lazy yields one instance no matter how
                    // often it is read.
                    Lazy lazyLogin = DoubleCheck.lazy(login);
                    Executor uiExecutor = appComponent.parentComponent.getUiExecutor();
                    if (uiExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Unlike the parent-component getters, this result is passed on without a null
                    // check.
                    MapsActivityBackend mapsActivityBackend = appComponent.getMapsActivityBackend();
                    TimeSource timeSource = appComponent.parentComponent.getTimeSource();
                    if (timeSource == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    placeHistoryCache = new PlaceHistoryCache(activityState, accountManager, preferenceStore,
                            connectivityMonitor, lazyLogin, uiExecutor, mapsActivityBackend, timeSource);
                    // Dagger's reentrantCheck returns the new instance only while the field still
                    // holds the sentinel, or already holds this same object. If building
                    // PlaceHistoryCache called back into getDataCache on this thread, the inner
                    // call would get in (Java locks are reentrant) and store its own instance. The
                    // outer call then throws IllegalStateException instead of replacing that
                    // instance with a second one.
                    this.dataCache = DoubleCheck.reentrantCheck(this.dataCache, placeHistoryCache);
                }
            }
        } else {
            // Because the field is volatile, a non-sentinel value read here is the published,
            // fully constructed instance, so this path needs no lock.
            placeHistoryCache = cached;
        }
        return (PlaceHistoryCache) placeHistoryCache;
    }

    /**
     * Returns a provider, not the PlaceHistoryCache itself. The provider is created on first call
     * and reused after that; see the race note on the provider fields.
     */
    final Provider<PlaceHistoryCache> getDataCacheProvider() {
        Provider<PlaceHistoryCache> provider = baseMenuController;
        if (provider == null) {
            provider = new ActivitySwitchingProvider<>(this, 186);
            baseMenuController = provider;
        }
        return provider;
    }

    final Provider<BaseDefaults> getTaskProvider() {
        Provider<BaseDefaults> provider = this.baseXBaProvider;
        if (provider == null) {
            provider = new ActivitySwitchingProvider<>(this, 184);
            this.baseXBaProvider = provider;
        }
        return provider;
    }

    /**
     * Builds the dependencies from the parent component's AssistantManager and AccountManager. It
     * throws NullPointerException if either is null and caches nothing.
     */
    private final SliderDependencies createNavigationHelper() {
        AssistantManager assistantManager = appComponent.parentComponent.getAssistantManager();
        if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AccountManager accountManager = appComponent.parentComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new SliderDependencies(assistantManager, accountManager);
    }

    final Provider<SuggestHistoryProvider> getSuggestProvider() {
        Provider<SuggestHistoryProvider> provider = this.suggestABProvider;
        if (provider == null) {
            provider = new ActivitySwitchingProvider<>(this, 187);
            this.suggestABProvider = provider;
        }
        return provider;
    }

    /**
     * Returns the component's single SearchPresenter, building it under the sentinel lock on first
     * use. All eager dependencies are fetched and null-checked before construction. The rest are
     * passed as Lazy wrappers, so those objects are not created until the presenter reads them.
     */
    final SearchPresenter getSearchPresenter() {
        Object cached = this.cachedValue99;
        Object searchPresenter;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                searchPresenter = this.cachedValue99;
                if (searchPresenter instanceof MemoizedSentinel) {
                    // The cast throws ClassCastException if the activity is not a
                    // BaseFragmentActivity. The null check after it only catches a null activity
                    // field, since casting null gives null.
                    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    ActivityState activityState = provideActivityStateModule();
                    AssistantManager assistantManager = appComponent.parentComponent.getAssistantManager();
                    if (assistantManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ConnectivityMonitor connectivityMonitor = appComponent.parentComponent.getConnectivityMonitor();
                    if (connectivityMonitor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AccountManager accountManager = appComponent.parentComponent.getAccountManager();
                    if (accountManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The location, image, hotel, activity-tracker and connectivity-watcher values
                    // come from appComponent getters and are passed on without null checks. Only
                    // the parentComponent getters and MapConfig are checked here.
                    LocationProvider locationProvider = appComponent.getLocationProvider2();
                    ImageLoader imageLoader = appComponent.getImageLoader();
                    HotelsProvider hotelsProvider = appComponent.getHotelsProvider();
                    ThreadManager threadManager = appComponent.parentComponent.getThreadManager();
                    if (threadManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    TaskScheduler taskScheduler = appComponent.parentComponent.getTaskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    TimeSource timeSource = appComponent.parentComponent.getTimeSource();
                    if (timeSource == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MapsActivityTracker mapsActivityTracker = appComponent.getMapsActivityTracker();
                    // A null MapConfig fails the whole presenter build with NullPointerException,
                    // and the cache stays on the sentinel.
                    MapConfig mapConfig = getMapModuleProvider().getMapConfig();
                    if (mapConfig == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    SearchComponent searchComponent = searchComponent();
                    ConnectivityWatcher connectivityWatcher = appComponent.getConnectivityMonitor2();
                    SearchBarController searchBarController = searchBarComponent();
                    DirectionsRequestFactory directionsRequestFactory = appComponent.getDirectionsRequestFactory();
                    // The provider field is filled in here if it is still null, so building the
                    // presenter also creates this provider for later callers of this component.
                    Provider<LayoutBounds> layoutBounds = this.layoutBoundsProvider;
                    if (layoutBounds == null) {
                        layoutBounds = new ActivitySwitchingProvider<>(this, 125);
                        this.layoutBoundsProvider = layoutBounds;
                    }
                    Lazy lazyLayoutBounds = DoubleCheck.lazy(layoutBounds);
                    Provider<AddAPlaceController> addAPlace = addAPlaceProvider;
                    if (addAPlace == null) {
                        addAPlace = new ActivitySwitchingProvider<>(this, 100);
                        addAPlaceProvider = addAPlace;
                    }
                    Lazy lazyAddAPlace = DoubleCheck.lazy(addAPlace);
                    Provider sharedState = this.sharedStateProvider;
                    if (sharedState == null) {
                        sharedState = new ActivitySwitchingProvider<>(this, 183);
                        this.sharedStateProvider = sharedState;
                    }
                    Lazy lazySharedState = DoubleCheck.lazy(sharedState);
                    Provider<DirectionsStarter> directionsApi = this.directionsApiProvider;
                    if (directionsApi == null) {
                        directionsApi = new ActivitySwitchingProvider<>(this, 46);
                        this.directionsApiProvider = directionsApi;
                    }
                    Lazy lazyDirectionsApi = DoubleCheck.lazy(directionsApi);
                    Provider<OfflineManager> offline = this.offlineProvider;
                    if (offline == null) {
                        offline = new ActivitySwitchingProvider<>(this, 50);
                        this.offlineProvider = offline;
                    }
                    Lazy lazyOffline = DoubleCheck.lazy(offline);
                    Provider<StartPageController> startPage = startPageProvider;
                    if (startPage == null) {
                        startPage = new ActivitySwitchingProvider<>(this, 47);
                        startPageProvider = startPage;
                    }
                    Lazy lazyStartPage = DoubleCheck.lazy(startPage);
                    Provider<PlacePageOpener> place = this.placeProvider;
                    if (place == null) {
                        place = new ActivitySwitchingProvider<>(this, 17);
                        this.placeProvider = place;
                    }
                    Lazy lazyPlace = DoubleCheck.lazy(place);
                    AppComponentImpl experiencesComponent = appComponent;
                    Provider experiences = experiencesComponent.experiencesProvider2;
                    if (experiences == null) {
                        experiences = new AppSwitchingProvider<>(experiencesComponent, 290);
                        experiencesComponent.experiencesProvider2 = experiences;
                    }
                    Lazy lazyExperiences = DoubleCheck.lazy(experiences);
                    AppComponentImpl analyticsComponent = appComponent;
                    Provider analytics = analyticsComponent.analyticsProvider;
                    if (analytics == null) {
                        analytics = new AppSwitchingProvider<>(analyticsComponent, 14);
                        analyticsComponent.analyticsProvider = analytics;
                    }
                    Lazy lazyAnalytics = DoubleCheck.lazy(analytics);
                    Provider<LayerController> layerController = layerControllerProvider;
                    if (layerController == null) {
                        layerController = new ActivitySwitchingProvider<>(this, 13);
                        layerControllerProvider = layerController;
                    }
                    Lazy lazyLayerController = DoubleCheck.lazy(layerController);
                    // getTaskProvider creates and stores the BaseDefaults provider if needed, the
                    // same way as the inline checks around it.
                    Lazy lazyBaseDefaults = DoubleCheck.lazy(getTaskProvider());
                    // These are fresh calls to parentComponent, not reuse of the assistantManager
                    // and connectivityMonitor locals above. Each result needs its own null check.
                    AssistantManager holderAssistantManager = appComponent.parentComponent.getAssistantManager();
                    if (holderAssistantManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ConnectivityMonitor holderConnectivityMonitor = appComponent.parentComponent.getConnectivityMonitor();
                    if (holderConnectivityMonitor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    SearchNavigationHolder searchNavigationHolder =
                            new SearchNavigationHolder(holderAssistantManager, holderConnectivityMonitor);
                    // createNavigationHelper builds a new SliderDependencies on every call. Only
                    // the enclosing presenter is cached, so this one is made once per cached
                    // SearchPresenter.
                    SliderDependencies sliderDependencies = createNavigationHelper();
                    Lazy lazySuggest = DoubleCheck.lazy(getSuggestProvider());
                    AppComponentImpl zeroSuggestComponent = appComponent;
                    Provider zeroSuggest = zeroSuggestComponent.zeroSuggestProvider2;
                    if (zeroSuggest == null) {
                        zeroSuggest = new AppSwitchingProvider<>(zeroSuggestComponent, 88);
                        zeroSuggestComponent.zeroSuggestProvider2 = zeroSuggest;
                    }
                    Lazy lazyZeroSuggest = DoubleCheck.lazy(zeroSuggest);
                    AppComponentImpl historyComponent = appComponent;
                    TimeSource historyTimeSource = historyComponent.parentComponent.getTimeSource();
                    if (historyTimeSource == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The cast throws ClassCastException if getRecentHistoryStore returns anything
                    // other than a RecentHistoryStore.
                    RecentHistoryStore recentHistoryStore = (RecentHistoryStore) historyComponent.getRecentHistoryStore();
                    HistoryRecorder historyRecorder = new HistoryRecorder(historyTimeSource, recentHistoryStore);
                    // Unlike most dependencies here, transitManager is passed as a plain Provider,
                    // not wrapped in DoubleCheck.lazy. Whether repeated get() calls return the
                    // same instance depends on the provider, not on a wrapper created here.
                    Provider<TransitManager> transitManager = this.transitManagerProvider;
                    if (transitManager == null) {
                        transitManager = new ActivitySwitchingProvider<>(this, 188);
                        this.transitManagerProvider = transitManager;
                    }
                    // The notification helper is fetched eagerly, so it exists before the
                    // presenter does, unlike the Lazy-wrapped dependencies.
                    NotificationHelper notificationHelper = appComponent.getNotificationHelper();
                    AppComponentImpl searchComponentImpl = appComponent;
                    Provider search = searchComponentImpl.searchProvider;
                    if (search == null) {
                        search = new AppSwitchingProvider<>(searchComponentImpl, 322);
                        searchComponentImpl.searchProvider = search;
                    }
                    Lazy lazySearch = DoubleCheck.lazy(search);
                    Provider<SearchByController> searchBy = this.searchByProvider;
                    if (searchBy == null) {
                        searchBy = new ActivitySwitchingProvider<>(this, 189);
                        this.searchByProvider = searchBy;
                    }
                    Lazy lazySearchBy = DoubleCheck.lazy(searchBy);
                    searchPresenter = new SearchPresenter(fragmentActivity, activityState, assistantManager,
                            connectivityMonitor, accountManager, locationProvider, imageLoader, hotelsProvider,
                            threadManager, taskScheduler, timeSource, preferenceStore, mapsActivityTracker, mapConfig,
                            searchComponent, connectivityWatcher, searchBarController, directionsRequestFactory,
                            lazyLayoutBounds, lazyAddAPlace, lazySharedState, lazyDirectionsApi, lazyOffline,
                            lazyStartPage, lazyPlace, lazyExperiences, lazyAnalytics, lazyLayerController,
                            lazyBaseDefaults, searchNavigationHolder, sliderDependencies, lazySuggest, lazyZeroSuggest,
                            historyRecorder, transitManager, notificationHelper, lazySearch, lazySearchBy);
                    // Storing the presenter ends the sentinel phase. Later calls return this
                    // instance without rebuilding, even after the dependencies above change.
                    this.cachedValue99 = DoubleCheck.reentrantCheck(this.cachedValue99, searchPresenter);
                }
            }
        } else {
            searchPresenter = cached;
        }
        return (SearchPresenter) searchPresenter;
    }

    /**
     * Same cached-once pattern as getSearchPresenter. The presenter is built with this activity,
     * the parent's preference, login, network and connectivity services, and lazily resolved
     * constellation and display-settings dependencies.
     */
    final SettingsPresenter getSettingsPresenter() {
        Object cached = this.settingsCache2;
        Object settingsPresenter;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                settingsPresenter = this.settingsCache2;
                if (settingsPresenter instanceof MemoizedSentinel) {
                    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    LoginManager loginManager = appComponent.parentComponent.getLoginManager();
                    if (loginManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ActivityHelper activityHelper = getActivityHelper();
                    // This constellations provider lives on the shared appComponent. The one a few
                    // lines below lives on this component, and the two are different providers.
                    AppComponentImpl constellationsComponent = appComponent;
                    Provider constellations = constellationsComponent.constellationsProvider;
                    if (constellations == null) {
                        constellations = new AppSwitchingProvider<>(constellationsComponent, 321);
                        constellationsComponent.constellationsProvider = constellations;
                    }
                    Lazy lazyConstellations = DoubleCheck.lazy(constellations);
                    NetworkEngine networkEngine = appComponent.parentComponent.getNetworkEngine();
                    if (networkEngine == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ConnectivityMonitor connectivityMonitor = appComponent.parentComponent.getConnectivityMonitor();
                    if (connectivityMonitor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AppComponentImpl displaySettingsComponent = appComponent;
                    Provider displaySettings = displaySettingsComponent.displaySettingsTrafficDisplayProvider;
                    if (displaySettings == null) {
                        displaySettings = new AppSwitchingProvider<>(displaySettingsComponent, 25);
                        displaySettingsComponent.displaySettingsTrafficDisplayProvider = displaySettings;
                    }
                    Lazy lazyDisplaySettings = DoubleCheck.lazy(displaySettings);
                    Provider constellations2 = this.constellationsProvider2;
                    if (constellations2 == null) {
                        constellations2 = new ActivitySwitchingProvider<>(this, 32);
                        this.constellationsProvider2 = constellations2;
                    }
                    Lazy lazyConstellations2 = DoubleCheck.lazy(constellations2);
                    settingsPresenter = new SettingsPresenter(fragmentActivity, preferenceStore, loginManager,
                            activityHelper, lazyConstellations, networkEngine, connectivityMonitor,
                            lazyDisplaySettings, lazyConstellations2);
                    // The settings presenter is stored once. The activity helper and other eager
                    // values captured above stay fixed for the life of this component.
                    this.settingsCache2 = DoubleCheck.reentrantCheck(this.settingsCache2, settingsPresenter);
                }
            }
        } else {
            settingsPresenter = cached;
        }
        return (SettingsPresenter) settingsPresenter;
    }

    final Provider<LocalStreamModel> getLocalStreamProvider() {
        Provider<LocalStreamModel> provider = this.localStreamProvider4;
        if (provider == null) {
            provider = new ActivitySwitchingProvider<>(this, 192);
            this.localStreamProvider4 = provider;
        }
        return provider;
    }

    /**
     * Returns one StartPageDelegate per component, built on first call under the sentinel lock.
     */
    final StartPageDelegate getStartPageHelper() {
        Object cached = this.startPageCache;
        Object startPageDelegate;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                startPageDelegate = this.startPageCache;
                if (startPageDelegate instanceof MemoizedSentinel) {
                    TimeSource timeSource = appComponent.parentComponent.getTimeSource();
                    if (timeSource == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The expiry policy is created only here, inside the lock, so each cached
                    // delegate owns its own policy instance.
                    StartPageExpiryPolicy expiryPolicy = new StartPageExpiryPolicy(timeSource, preferenceStore);
                    startPageDelegate = new StartPageDelegate(expiryPolicy);
                    // As in the other getters, reentrantCheck throws if constructing the delegate
                    // somehow stored a different delegate first.
                    this.startPageCache = DoubleCheck.reentrantCheck(this.startPageCache, startPageDelegate);
                }
            }
        } else {
            startPageDelegate = cached;
        }
        return (StartPageDelegate) startPageDelegate;
    }

    final Provider<StartPageCards> getStartPageCardsProvider() {
        Provider<StartPageCards> provider = this.startPageCards;
        if (provider == null) {
            provider = new ActivitySwitchingProvider<>(this, 194);
            this.startPageCards = provider;
        }
        return provider;
    }
}
