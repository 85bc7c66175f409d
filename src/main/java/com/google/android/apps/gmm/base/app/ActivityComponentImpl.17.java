package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.defaults.MyLocationButton;
import com.google.android.apps.gmm.base.views.sheet.SheetsContainer;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.experiences.controller.ExperienceController;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryView;
import com.google.android.apps.gmm.home.cards.places.PlacesCardController;
import com.google.android.apps.gmm.home.cards.places.PlacesCardViewModel;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.layers.api.LayersController;
import com.google.android.apps.gmm.localstream.LocalStreamStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.updates.LocationRequestHandler;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MapControllerHolder;
import com.google.android.apps.gmm.map.api.MapContainer;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.api.model.MapState;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.mylocation.MyLocationFragment;
import com.google.android.apps.gmm.mylocation.MyLocationSource;
import com.google.android.apps.gmm.mylocation.camera.BlueDotTutorial;
import com.google.android.apps.gmm.mylocation.state.LocationCameraHelper;
import com.google.android.apps.gmm.mylocation.camera.MyLocationController;
import com.google.android.apps.gmm.mylocation.store.MyLocationStore;
import com.google.android.apps.gmm.navigation.engine.api.NavigationEngine;
import com.google.android.apps.gmm.navigation.ui.auto.car.ActiveNavigation;
import com.google.android.apps.gmm.navigation.ui.controller.MyLocationRouteResolver;
import com.google.android.apps.gmm.navigation.ui.common.NavigationUiController;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavigationUiSheetView;
import com.google.android.apps.gmm.nfc.NfcShareController;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.offline.ConnectivityReceiver;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.autodownload.AutoDownloadParams;
import com.google.android.apps.gmm.permission.PermissionRequestHandler;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPicker;
import com.google.android.apps.gmm.place.review.api.PlaceReviewController;
import com.google.android.apps.gmm.prefetch.data.PrefetchData;
import com.google.android.apps.gmm.queries.api.QueryService;
import com.google.android.apps.gmm.reportmapissue.api.ReportMapIssueController;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.search.api.SearchController;
import com.google.android.apps.gmm.settings.api.SettingsController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.storage.CacheEntry;
import com.google.android.apps.gmm.shared.storage.LocalPreferenceStore;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.api.StartPageController;
import com.google.android.apps.gmm.transit.LocationState;
import com.google.android.apps.gmm.tutorial.Tutorial;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageController;
import com.google.android.apps.gmm.util.images.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.widget.api.WidgetFeatures;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.time.SystemClock;
import com.google.android.libraries.view.toast.ToastManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

// Activity-scoped Dagger component. Scoped instances are cached in volatile Object fields that
// hold a MemoizedSentinel until first use and are then filled once under double-checked locking;
// provider fields are created lazily on first use.
final class ActivityComponentImpl implements PageComponent {
    /**
     * Provider fields start null and are filled on first use by whichever accessor needs them.
     * After that every reader reuses the stored provider.
     */
    public volatile Provider<PlacePhotoPicker> placePhotoPickerProvider;
    public volatile Provider<ReportMapIssueController> reportMapIssueProvider;
    public volatile Provider<ReviewSubmitter> reviewProvider;
    public volatile Provider<PlaceReviewController> placeReviewProvider;
    public volatile Provider<SearchController> searchProvider;
    public volatile Provider<ExploreLibraryView> exploreLibraryProvider;
    public volatile Provider<SettingsController> settingsProvider;
    public volatile Provider<PlanningItemsView> planningProvider;
    public volatile Provider<DirectionsApi> directionsApiProvider;
    public volatile Provider<MapCamera> mapProvider2;
    public volatile Provider<HereManager> iAmHereProvider;
    public volatile Provider<LayersController> layersProvider;
    public volatile Provider<MapController> mapProvider3;
    public volatile Provider<SheetsContainer> sheetsProvider;
    public volatile Provider<StartPageController> startPageProvider;
    public volatile Provider<MapState> mapStateProvider;
    public volatile Provider<PlacesCardViewModel> placesCardViewModelProvider;
    public volatile Provider<GuidedNavigationUiSheetView> guidedNavigationUiProvider;
    private volatile Provider<ExperienceController> experienceProvider;
    public volatile Provider<PlacesCardController> placesCardControllerProvider;
    /**
     * Raw type, so values from this provider are unchecked at compile time.
     */
    public volatile Provider untypedProvider;
    private volatile Provider<QueryService> queryServiceProvider;
    private volatile Provider<PrefetchData> prefetchDataProvider;
    private volatile Provider<Tutorial> tutorialProvider2;
    private volatile Provider<ThanksPageController> thanksPageProvider;
    /**
     * The parent of this component. Shared, app-wide providers are stored on it so that several
     * activity components reuse them.
     */
    public final AppComponentImpl appComponent;
    /**
     * Each of these fields holds either its MemoizedSentinel or the built instance. It is written
     * only through DoubleCheck.reentrantCheck inside its accessor's lock.
     */
    private volatile Object cachedNavigationValue;
    private volatile Object cachedMapValue;
    private volatile Object cachedAppDelegate;
    private volatile Object cachedValue66;
    private volatile Object cachedValue67;
    private volatile Object cachedValue68;
    private volatile Object cachedValue70;
    private volatile Object cachedDialogContext;
    private volatile Object autoDownloadProvider;
    private volatile Object cachedScopedValue;
    /**
     * Every accessor here reads this field; provideLocationSource, provideMyLocationController and
     * provideNavigationUi also cast it to BaseFragmentActivity.
     */
    public final AppCompatActivity activity;

    // Memoized accessor that lazily constructs and caches the BlueDotTutorial.
    @SuppressWarnings(value = "unchecked")
    private final BlueDotTutorial provideLocationSource() {
        // The accessor pattern below recurs throughout this class. Read the volatile field once.
        // Any value other than a MemoizedSentinel is the finished instance and is returned without
        // locking. The field must therefore start as a sentinel and never as null: null fails the
        // instanceof test and would be returned as the instance.
        Object v = cachedValue66;
        if (!(v instanceof MemoizedSentinel)) return (BlueDotTutorial) v;
        // The lock is the sentinel object itself, so callers racing on the first build wait on the
        // same monitor. Once the field is replaced, later callers never reach this lock.
        synchronized (v) {
          // Re-read under the lock, because another thread may have finished the build while this
          // one waited.
          v = cachedValue66;
          if (!(v instanceof MemoizedSentinel)) return (BlueDotTutorial) v;
            final BaseFragmentActivity arg0 = (BaseFragmentActivity) activity;
            if (arg0 == null) {
                // A null-check failure throws before the field is assigned. The field stays a
                // sentinel, so the next call retries the whole build rather than returning a
                // half-built value.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            AppComponentImpl component = appComponent;
            // This provider lives on appComponent, not here, so this accessor and
            // provideMyLocationController share one provider instance. The first caller to see
            // null creates and stores it.
            Provider sharedTutorial = component.tutorialProvider;
            if (sharedTutorial == null) {
                sharedTutorial = new ScopedProvider<>(component, 290);
                component.tutorialProvider = (Provider) sharedTutorial;
            }
            // DoubleCheck.lazy defers the provider's get() until the Lazy is first read and
            // memoizes the result. Building BlueDotTutorial therefore does not build the tutorial
            // dependencies.
            final Lazy arg1 = DoubleCheck.lazy(sharedTutorial);
            Provider tutorial = tutorialProvider2;
            if (tutorial == null) {
                tutorial = new ModuleProvider<>(this, 80);
                tutorialProvider2 = (Provider) tutorial;
            }
            final Lazy arg2 = DoubleCheck.lazy(tutorial);
            final ServerParameters arg3 = appComponent.parentComponent.getServerParameters();
            if (arg3 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final PreferenceStore arg5 = appComponent.parentComponent.getPreferenceStore();
            if (arg5 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // Same field and provider as the iAmHere binding exposed by this component. Whichever
            // accessor runs first creates it, and later ones reuse it.
            Provider iAmHere = iAmHereProvider;
            if (iAmHere == null) {
                iAmHere = new ModuleProvider<>(this, 65);
                iAmHereProvider = (Provider) iAmHere;
            }
            final Lazy arg6 = DoubleCheck.lazy(iAmHere);
            final EventLogger arg7 = appComponent.parentComponent.getEventLogger();
            if (arg7 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            v = new BlueDotTutorial(arg0, arg1, arg2, arg3, arg5, arg6, arg7);
            // Dagger's reentrantCheck accepts the new value only if the field still holds the
            // sentinel or already holds this same instance. If building the value re-entered this
            // accessor and stored a different instance, it throws instead of replacing it.
            cachedValue66 = DoubleCheck.reentrantCheck(cachedValue66, v);
        }
        return (BlueDotTutorial) v;
    }

    // Memoized accessor that lazily constructs and caches the MyLocationFragment.
    @SuppressWarnings(value = "unchecked")
    final MyLocationFragment provideMyLocationController() {
        Object v = cachedAppDelegate;
        if (!(v instanceof MemoizedSentinel)) return (MyLocationFragment) v;
        synchronized (v) {
          v = cachedAppDelegate;
          if (!(v instanceof MemoizedSentinel)) return (MyLocationFragment) v;
            // The cast requires the activity to be a BaseFragmentActivity; any other
            // AppCompatActivity fails here with ClassCastException. The null check that follows
            // only catches a null activity field.
            final BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) this.activity;
            if (fragmentActivity == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // Same MapController provider field used by provideStatsHelper, so both share one
            // provider once either has run.
            Provider mapControllers = mapProvider3;
            if (mapControllers == null) {
                mapControllers = new ModuleProvider<>(this, 36);
                mapProvider3 = (Provider) mapControllers;
            }
            final Lazy mapController = DoubleCheck.lazy(mapControllers);
            Provider cameras = mapProvider2;
            if (cameras == null) {
                cameras = new ModuleProvider<>(this, 39);
                mapProvider2 = (Provider) cameras;
            }
            final Lazy camera = DoubleCheck.lazy(cameras);
            final MapTaskRunner taskRunner = getMapModule().getTaskRunner();
            if (taskRunner == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // Read for its side effect only; the value is not used.
            Object controllerDefaults = MyLocationController.defaults;
            final EventBus eventBus = appComponent.parentComponent.getEventBus();
            if (eventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final Clock clock = appComponent.parentComponent.getClock();
            if (clock == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
            if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // Read for its side effect only; the value is not used.
            Object cameraHelperDefaults = LocationCameraHelper.defaults;
            final ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
            if (serverParameters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final EventBus helperEventBus = appComponent.parentComponent.getEventBus();
            if (helperEventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final SystemClock clockService = appComponent.parentComponent.getSystemClock();
            if (clockService == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final Clock helperClock = appComponent.parentComponent.getClock();
            if (helperClock == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final CacheEntry cacheEntry = appComponent.parentComponent.getCacheEntry();
            if (cacheEntry == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final LocationProvider locationProvider = appComponent.getLocationProvider2();
            // The app component supplies a provider here, and it is wrapped so
            // LocationCameraHelper resolves it only on first use.
            final Lazy trueLocationProvider = DoubleCheck.lazy(appComponent.getLocationProvider());
            final Lazy displayedLocation = DoubleCheck.lazy(appComponent.getAlertControllerProvider());
            final AnalyticsLogger logger = appComponent.parentComponent.getAnalyticsLogger();
            if (logger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final PreferenceStore preferences = appComponent.parentComponent.getPreferenceStore();
            if (preferences == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final NightModeManager nightModeManager = appComponent.parentComponent.getNightModeManager();
            if (nightModeManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final Executor miscExecutor = appComponent.parentComponent.getExecutor();
            if (miscExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final LocalStreamStore localStreamStore = appComponent.getLocalStreamStore();
            // LocationCameraHelper and MyLocationController are plain new objects, not memoized.
            // They are built again only if this accessor rebuilds, which happens only after a
            // failed attempt.
            final LocationCameraHelper locationCameraHelper = new LocationCameraHelper(serverParameters,
                    helperEventBus, clockService, helperClock, cacheEntry, locationProvider, trueLocationProvider,
                    displayedLocation, logger, preferences, nightModeManager, miscExecutor, localStreamStore);
            final MapContainer mapContainer = getMapModule().getMapContainer();
            if (mapContainer == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // Must be built after locationCameraHelper and mapContainer, which it takes as
            // constructor arguments. The fragment receives it as its fifth argument.
            final MyLocationController arg3 = new MyLocationController(eventBus, clock, executorProvider,
                    locationCameraHelper, mapContainer);

            // Fetched again instead of reusing eventBus above. Each constructed object takes the
            // value the parent component returns at the point its arguments are gathered.
            final EventBus arg1_ = appComponent.parentComponent.getEventBus();
            if (arg1_ == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final PreferenceStore arg2_ = appComponent.parentComponent.getPreferenceStore();
            if (arg2_ == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final ViewBinder arg3_ = getViewBinder();
            final MainMapState arg4_ = provideActivityStateModule();
            final ExecutorProvider arg7_ = appComponent.parentComponent.getExecutorProvider();
            if (arg7_ == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final PermissionRequestHandler arg8 = this.createPermissionManager();
            final LocationRequestHandler arg9 = appComponent.getLocationSettings();
            final MyLocationSource arg10 = this.createMyLocationSource();
            // Wrapped in Lazy so the store is resolved only when the fragment first reads it.
            final Lazy<MyLocationStore> arg11 = DoubleCheck.lazy(this.provideMyLocationStore());
            final ServerParameters arg12 = appComponent.parentComponent.getServerParameters();
            if (arg12 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final LocationProvider arg13 = appComponent.getLocationProvider2();
            final Lazy<WidgetFeatures> arg14 = DoubleCheck.lazy(this.provideWidgetFeatures());
            final ToastManager arg15 = appComponent.parentComponent.getToastManager();
            if (arg15 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final MyLocationButton arg16 = this.createSheetState();
            final Application application = appComponent.parentComponent.getApplication();
            if (application == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final LocationProvider stateLocationProvider = appComponent.getLocationProvider2();
            // A new LocationState is built for this fragment from the application and the location
            // provider fetched just above.
            final LocationState arg17 = new LocationState(application, stateLocationProvider);

            final EventLogger arg18 = appComponent.parentComponent.getEventLogger();
            if (arg18 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            AppComponentImpl component = appComponent;
            // Reuses the app-level shared tutorial provider also read in provideLocationSource, so
            // both Lazy wrappers draw from one provider.
            Provider sharedTutorial = component.tutorialProvider;
            if (sharedTutorial == null) {
                sharedTutorial = new ScopedProvider<>(component, 290);
                component.tutorialProvider = (Provider) sharedTutorial;
            }
            final Lazy arg19 = DoubleCheck.lazy(sharedTutorial);
            // Nested memoized call, which takes the BlueDotTutorial sentinel lock while the
            // MyLocationFragment sentinel lock is still held. Any accessor that calls these two in
            // the opposite order could hold the locks in the opposite order.
            final BlueDotTutorial arg20 = provideLocationSource();
            final NightModeManager arg21 = appComponent.parentComponent.getNightModeManager();
            if (arg21 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final Executor arg22 = appComponent.parentComponent.getExecutor();
            if (arg22 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }

            // The argument order must match the MyLocationFragment constructor exactly. Several
            // arguments share a type (EventBus, PreferenceStore, ExecutorProvider,
            // NightModeManager, Executor, LocationProvider), so a swap would still compile.
            v = new MyLocationFragment(fragmentActivity,
                mapController,
                camera,
                taskRunner,
                arg3,
                arg1_,
                arg2_,
                arg3_,
                arg4_,
                arg7_,
                arg8,
                arg9,
                arg10,
                arg11,
                arg12,
                arg13,
                arg14,
                arg15,
                arg16,
                arg17,
                arg18,
                arg19,
                arg20,
                arg21,
                arg22);
            cachedAppDelegate = DoubleCheck.reentrantCheck(cachedAppDelegate, v);
        }
        return (MyLocationFragment) v;
    }

    // Memoized accessor that lazily constructs and caches the NavigationUiController.
    @SuppressWarnings(value = "unchecked")
    final NavigationUiController provideNavigationUi() {
        Object v = cachedValue67;
        if (!(v instanceof MemoizedSentinel)) return (NavigationUiController) v;
        synchronized (v) {
          v = cachedValue67;
          if (!(v instanceof MemoizedSentinel)) return (NavigationUiController) v;
            // Cast and null check as in provideMyLocationController. The same activity is also
            // passed uncast as bfa below.
            final BaseFragmentActivity arg0 = (BaseFragmentActivity) this.activity;
            if (arg0 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            final AnalyticsLogger arg1 = appComponent.parentComponent.getAnalyticsLogger();
            if (arg1 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final ServerParameters arg2 = appComponent.parentComponent.getServerParameters();
            if (arg2 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            Provider directionsApi = directionsApiProvider;
            if (directionsApi == null) {
                // Created on first use and stored in directionsApiProvider, shared with any other
                // accessor that reads that field.
                directionsApi = new ModuleProvider<>(this, 46);
                directionsApiProvider = (Provider) directionsApi;
            }
            final Lazy<DirectionsApi> arg3 = DoubleCheck.lazy(directionsApi);

          final EventBus arg4 = appComponent.parentComponent.getEventBus();
          if (arg4 == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          final AppCompatActivity bfa = this.activity;

            final PreferenceStore arg5 = appComponent.parentComponent.getPreferenceStore();
            if (arg5 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            AppComponentImpl component = appComponent;
            // The provider is stored on appComponent under locationProvider, shared app-wide once
            // created.
            Provider time = component.locationProvider;
            if (time == null) {
                time = new ScopedProvider<>(component, 3);
                component.locationProvider = (Provider) time;
            }
            final Lazy arg6 = DoubleCheck.lazy(time);
            AppComponentImpl sameComponent = appComponent;
            Provider personalPlaces = sameComponent.personalPlacesProvider2;
            if (personalPlaces == null) {
                // The provider is stored on appComponent's personalPlacesProvider2, shared
                // app-wide once created.
                personalPlaces = new ScopedProvider<>(sameComponent, 59);
                sameComponent.personalPlacesProvider2 = (Provider) personalPlaces;
            }
            final Lazy arg7 = DoubleCheck.lazy(personalPlaces);
            final DirectionsHistoryStore arg8 = appComponent.getDirectionsHelper();
            final TwoWheelerAvailability arg9 = appComponent.getDirectionsApi();

            // Built fresh for each NavigationUiController build and passed as its sixth argument.
            // It is not kept anywhere else.
            MyLocationRouteResolver uiController = new MyLocationRouteResolver(bfa, arg5, arg6, arg7, arg8, arg9);

            final ExecutorProvider arg7_ = appComponent.parentComponent.getExecutorProvider();
            if (arg7_ == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final EventLogger arg8_ = appComponent.parentComponent.getEventLogger();
            if (arg8_ == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final ActiveNavigation arg9_ = appComponent.getAutoCarNavigation();

            final ImageLoader arg10 = appComponent.parentComponent.getImageLoader();
            if (arg10 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }

            // Read inside this lock, so anything navigationEngine() locks is taken while the
            // NavigationUiController sentinel lock is held.
            final NavigationEngine arg11 = this.navigationEngine();

            // The argument order must match the NavigationUiController constructor. arg3 is a
            // Lazy, so DirectionsApi is not built here.
            v = new NavigationUiController(arg0,
                arg1, arg2, arg3,
                arg4, uiController,

                arg7_,
                arg8_,
                arg9_,
                arg10,
                arg11);

            cachedValue67 = DoubleCheck.reentrantCheck(cachedValue67, v);
        }
        return (NavigationUiController) v;
    }

    // Memoized accessor that lazily constructs and caches the NfcShareController.
    @SuppressWarnings(value = "unchecked")
    final Object provideStatsHelper() {
        Object v = cachedValue68;
        if (!(v instanceof MemoizedSentinel)) return v;
        synchronized (v) {
          v = cachedValue68;
          if (!(v instanceof MemoizedSentinel)) return v;
            final Application arg0 = appComponent.parentComponent.getApplication();
            if (arg0 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final AppCompatActivity arg1 = this.activity;
            final ExecutorProvider arg2 = appComponent.parentComponent.getExecutorProvider();
            if (arg2 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // The MapController provider itself is handed to MapControllerHolder rather than a
            // Lazy, so no MapController is built here.
            Provider<MapController> mapControllers = mapProvider3;
            if (mapControllers == null) {
                mapControllers = new ModuleProvider<>(this, 36);
                mapProvider3 = (Provider) mapControllers;
            }
            final MapControllerHolder arg3 = new MapControllerHolder(mapControllers);

            v = new NfcShareController(
                    /* application= */
                    arg0,

                    /* activity= */
                    arg1,

                    /* executorProvider= */
                    arg2,

                    /* provider= */
                    arg3);

            cachedValue68 = DoubleCheck.reentrantCheck(cachedValue68, v);
        }
        return v;
    }

    // Memoized accessor that lazily constructs and caches the DialogContext.
    @SuppressWarnings(value = "unchecked")
    final DialogContext provideInteractionHelper() {
        // Memoized, so provideOfflineManager and any other caller receive the same DialogContext
        // instance.
        Object v = cachedDialogContext;
        if (!(v instanceof MemoizedSentinel)) return (DialogContext) v;
        synchronized (v) {
          v = cachedDialogContext;
          if (!(v instanceof MemoizedSentinel)) return (DialogContext) v;
            // The activity is passed without the BaseFragmentActivity cast used elsewhere, so any
            // AppCompatActivity is accepted here.
            final AppCompatActivity arg0 = this.activity;
            final EventLogger arg1 = appComponent.parentComponent.getEventLogger();
            if (arg1 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }

            v = new DialogContext(
                    /* activity= */
                    arg0,
                    /* logger= */
                    arg1);

            cachedDialogContext = DoubleCheck.reentrantCheck(cachedDialogContext, v);
        }
        return (DialogContext) v;
    }

    // Memoized accessor that lazily constructs and caches the OfflineManager.
    @SuppressWarnings(value = "unchecked")
    final OfflineManager provideOfflineManager() {
        Object v = cachedValue70;
        if (!(v instanceof MemoizedSentinel)) return (OfflineManager) v;
        synchronized (v) {
          v = cachedValue70;
          if (!(v instanceof MemoizedSentinel)) return (OfflineManager) v;
            final AppCompatActivity bfa = this.activity;
            // Unlike most arguments here, this value is not null-checked before use.
            final ConnectivityReceiver arg1 = appComponent.createConnectivityReceiver();
            final LocalPreferenceStore arg2 = appComponent.parentComponent.getLocalPreferenceStore();
            if (arg2 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // Nested memoized call made while the OfflineManager sentinel lock is held. The
            // OfflineManager receives the shared DialogContext rather than its own.
            final DialogContext helper = provideInteractionHelper();

            v = new OfflineManager(bfa,
            /* connectivityReceiver= */ arg1,
            /* localPreferenceStore= */ arg2,
            /* dialogContext= */ helper);

            cachedValue70 = DoubleCheck.reentrantCheck(cachedValue70, v);
        }
        return (OfflineManager) v;
    }

    // Memoized accessor that lazily constructs and caches the AutoDownloadParams.
    @SuppressWarnings(value = "unchecked")
    private final AutoDownloadParams provideAutoDownloader() {
        // Private and memoized like the others; it takes no parent-component values, only the
        // activity and the view binder.
        Object v = autoDownloadProvider;
        if (!(v instanceof MemoizedSentinel)) return (AutoDownloadParams) v;
        synchronized (v) {
          v = autoDownloadProvider;
          if (!(v instanceof MemoizedSentinel)) return (AutoDownloadParams) v;

            v = new AutoDownloadParams(
                    /* activity= */
                    activity,
                    /* binder= */
                    getViewBinder());

            autoDownloadProvider = DoubleCheck.reentrantCheck(autoDownloadProvider, v);
        }
        return (AutoDownloadParams) v;
    }

}
