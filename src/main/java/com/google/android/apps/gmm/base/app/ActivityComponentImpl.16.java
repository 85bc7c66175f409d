package com.google.android.apps.gmm.base.app;

import android.support.v7.app.p;
import com.google.android.apps.gmm.ad.callout.AdCallout;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.appstate.AppStateManager;
import com.google.android.apps.gmm.base.activity.state.ActivityState;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.fragments.api.GmmFragmentActivity;
import com.google.android.apps.gmm.base.inject.ActivityComponent;
import com.google.android.apps.gmm.base.layout.LayoutController;
import com.google.android.apps.gmm.base.mod.api.ModController;
import com.google.android.apps.gmm.base.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheet;
import com.google.android.apps.gmm.explore.library.ui.LibraryViewModel;
import com.google.android.apps.gmm.featurehints.FeatureHintHelper;
import com.google.android.apps.gmm.featurehints.FeatureHints;
import com.google.android.apps.gmm.features.api.Features;
import com.google.android.apps.gmm.fragmentstack.api.FragmentStackController;
import com.google.android.apps.gmm.home.cards.places.PlaceCardsLoader;
import com.google.android.apps.gmm.home.cards.places.PlaceCardsViewModel;
import com.google.android.apps.gmm.layers.api.LayersController;
import com.google.android.apps.gmm.localstream.core.LocalStreamLoader;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.api.source.LocationStarter;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.camera.CameraController;
import com.google.android.apps.gmm.mapsactivity.MapsActivityCore;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityController;
import com.google.android.apps.gmm.mapsactivity.history.ActivityHistoryPresenter;
import com.google.android.apps.gmm.mapsactivity.history.HistoryModel;
import com.google.android.apps.gmm.mapsactivity.history.MapsActivityControllerImpl;
import com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.LocationHistoryOobe;
import com.google.android.apps.gmm.mapsactivity.model.MapsActivityModel;
import com.google.android.apps.gmm.mapsactivity.net.MapsActivityHttpHelper;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineController;
import com.google.android.apps.gmm.mylocation.MyLocationManager;
import com.google.android.apps.gmm.mylocation.MyLocationSource;
import com.google.android.apps.gmm.mylocation.api.MyLocationStore;
import com.google.android.apps.gmm.navigation.ui.guidednav.ChevronStyler;
import com.google.android.apps.gmm.permission.ActivityPermissionHandler;
import com.google.android.apps.gmm.permission.PermissionChecker;
import com.google.android.apps.gmm.permission.PermissionRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.personalplaces.planning.details.PlanningDetails;
import com.google.android.apps.gmm.photo.media.PhotoMediaManager;
import com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPicker;
import com.google.android.apps.gmm.place.api.PlaceController;
import com.google.android.apps.gmm.place.review.api.PlaceReviewController;
import com.google.android.apps.gmm.place.timeline.edit.TimelineEditor;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueModel;
import com.google.android.apps.gmm.review.api.ReviewService;
import com.google.android.apps.gmm.search.api.SearchController;
import com.google.android.apps.gmm.search.promo.SearchPromo;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.NetworkQueue;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcClient;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksPage;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.api.ActivityUtil;
import com.google.android.apps.gmm.util.help.HelpContextFactory;
import com.google.android.gms.googlehelp.OfflineSuggestion;
import com.google.android.libraries.clock.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.ProviderOfLazy;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/* This class implements the activity-scoped component, in which explicit singletons are
  cached using double-checked locking. */
final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Filled once by provideMapsActivityCore and reused after that.
     */
    public volatile FragmentStack fragmentFactory;
    public volatile f.b.b_2<PersonalPlacesManager> personalPlaces;
    public volatile f.b.b_2<PersonalPlacesService> personalPlacesProvider;
    public volatile f.b.b_2<PhotoMediaManager> photoProvider;
    public volatile f.b.b_2<PlaceController> placeProvider;
    public volatile f.b.b_2<PlacePhotoPicker> photoPickerProvider;
    public volatile f.b.b_2<MarkerManager> mapProvider;
    public volatile f.b.b_2<LocalStreamLoader<GeoPoint>> localStream;
    public volatile RpcClient rpcClient;
    public volatile f.b.b_2<SearchPromo> promoProvider;
    public volatile f.b.b_2<ReportMapIssueModel> reportMapIssueProvider;
    public volatile f.b.b_2<ReviewService> reviewProvider;
    public volatile f.b.b_2<PlaceReviewController> placeReviewProvider;
    public volatile f.b.b_2<SearchController> searchProvider;
    public volatile f.b.b_2<LibraryViewModel> exploreLibrary;
    public volatile f.b.b_2<CameraController> mapProvider2;
    public volatile f.b.b_2<LayersController> layersProvider;
    public volatile f.b.b_2<MapController> mapControllerProvider;
    public volatile f.b.b_2<PlanningDetails> planningJobProvider;
    public volatile f.b.b_2<LayoutController> layoutProvider;
    public volatile f.b.b_2<PlaceCardsLoader> homeCardsProvider;
    public volatile f.b.b_2<TimelineEditor> timelineEditProvider;
    public volatile f.b.b_2 constellationsProvider;
    public volatile f.b.b_2<AdCallout> adProvider;
    private volatile f.b.b_2<ExperienceSheet> experiencesProvider;
    public volatile f.b.b_2<PlaceCardsViewModel> placeCardsProvider;
    private volatile f.b.b_2<TimelineController> timelineController;
    private volatile f.b.b_2<MapsActivityHttpHelper> mapsActivityHttpHelperProvider;
    private volatile f.b.b_2<MyLocationStore> myLocationStoreProvider;
    private volatile f.b.b_2<FragmentStackController> fragmentStackControllerProvider;
    private volatile f.b.b_2<Features> featuresProvider;
    private volatile f.b.b_2<HistoryModel> historyModelProvider;
    public volatile f.b.b_2<ActivityUtil> activityUtilProvider;
    public volatile f.b.b_2 activityScopedProvider;
    private volatile f.b.b_2<ActivityHistoryPresenter> activityHistoryPresenter;
    private volatile f.b.b_2<LocationHistoryOobe> locationHistoryOobe;
    private volatile f.b.b_2<MapsActivityController> mapsActivityControllerProvider;
    private volatile f.b.b_2<NetworkQueue> networkQueue;
    private volatile f.b.b_2<ThanksPage> thanksProvider;
    private volatile f.b.b_2<FeatureHints> featureHintsProvider;
    private volatile f.b.b_2<MapsActivityModel> mapsActivityModel;
    public final AppComponentImpl appComponent;
    /**
     * Each cache field holds a MemoizedSentinel until its binding is built, then the built
     * instance.
     */
    private volatile Object mapsActivityCoreCache;
    private volatile Object mapsActivityControllerCache;
    private volatile Object locationHistoryOobeCache;
    private volatile Object myLocationManagerCache;
    private volatile Object featureHintHelperCache;
    public final p activity;

    /**
     * Returns one MapsActivityController per component. The cache holds a MemoizedSentinel until
     * the first build stores the instance; after that, calls return without taking the lock.
     */
    final MapsActivityController provideMapsActivityController() {
        Object f = this.mapsActivityControllerCache;
        if (!(f instanceof MemoizedSentinel)) {
            return (MapsActivityController) f;
        }
        // The lock is the sentinel object itself, so every thread that saw the unbuilt state waits
        // on the same monitor. The field is read again inside the lock because another thread may
        // have finished the build while this one waited.
        synchronized (f) {
            f = this.mapsActivityControllerCache;
            if (!(f instanceof MemoizedSentinel)) {
                return (MapsActivityController) f;
            }
            // Every dependency goes in as a Lazy, so constructing the controller builds none of
            // them. Each is created on its first get() and then reused by that Lazy.
            f.b.b_2 provideActivityHistoryPresenter =
                    this.activityHistoryPresenter;
            // The provider field is filled on first use without locking. Two threads racing here
            // can each create a provider, and the last write is the one kept.
            if (provideActivityHistoryPresenter == null) {
                provideActivityHistoryPresenter = new ModuleProvider<>(this, 123);
                this.activityHistoryPresenter = (f.b.b_2)
                        provideActivityHistoryPresenter;
            }
            Lazy activityHistoryPresenter =
                    DoubleCheck.lazy(provideActivityHistoryPresenter);
            f.b.b_2 provideMapController = this.mapControllerProvider;
            if (provideMapController == null) {
                provideMapController = new ModuleProvider<>(this, 36);
                this.mapControllerProvider = (f.b.b_2) provideMapController;
            }
            Lazy mapController =
                    DoubleCheck.lazy(provideMapController);
            f.b.b_2 provideMarkerManager = this.mapProvider;
            if (provideMarkerManager == null) {
                provideMarkerManager = new ModuleProvider<>(this, 86);
                this.mapProvider = (f.b.b_2)
                        provideMarkerManager;
            }
            Lazy markerManager = DoubleCheck.lazy(provideMarkerManager);
            f.b.b_2 providePersonalPlaces =
                    this.personalPlaces;
            if (providePersonalPlaces == null) {
                providePersonalPlaces = new ModuleProvider<>(this,
                        124);
                this.personalPlaces = (f.b.b_2)
                        providePersonalPlaces;
            }
            Lazy personalPlaces =
                    DoubleCheck.lazy(providePersonalPlaces);
            f.b.b_2 provideCameraController = this.mapProvider2;
            if (provideCameraController == null) {
                provideCameraController = new ModuleProvider<>(this, 39);
                this.mapProvider2 = (f.b.b_2)
                        provideCameraController;
            }
            Lazy cameraController = DoubleCheck.lazy(provideCameraController);
            f.b.b_2 provideLayoutState =
                    this.layoutProvider;
            if (provideLayoutState == null) {
                provideLayoutState = new ModuleProvider<>(this, 125);
                this.layoutProvider = (f.b.b_2)
                        provideLayoutState;
            }
            Lazy layoutState = DoubleCheck.lazy(provideLayoutState);
            f.b.b_2 provideHistoryModel =
                    this.historyModelProvider;
            if (provideHistoryModel == null) {
                provideHistoryModel = new ModuleProvider<>(this,
                        126);
                this.historyModelProvider =
                        (f.b.b_2)
                                provideHistoryModel;
            }
            Lazy historyModel = DoubleCheck.lazy(provideHistoryModel);
            MapsActivityControllerImpl activityHistoryPresenterImpl =
                    new MapsActivityControllerImpl(activityHistoryPresenter,
                    mapController, markerManager,
                    personalPlaces,
                    cameraController, layoutState,
                    historyModel);
            // reentrantCheck throws if building the controller re-entered this method and stored a
            // different instance, which is how a dependency cycle through this binding surfaces.
            // Otherwise it returns the new instance, which becomes the cached value.
            this.mapsActivityControllerCache =
                    DoubleCheck.reentrantCheck(this.mapsActivityControllerCache,
                            activityHistoryPresenterImpl);
            return activityHistoryPresenterImpl;
        }
    }

    final LocationHistoryOobe provideLocationHistoryOobe() {
        Object f = this.locationHistoryOobeCache;
        if (!(f instanceof MemoizedSentinel)) {
            return (LocationHistoryOobe) f;
        }
        synchronized (f) {
            f = this.locationHistoryOobeCache;
            if (!(f instanceof MemoizedSentinel)) {
                return (LocationHistoryOobe) f;
            }
            // Throws ClassCastException if the activity is not a GmmFragmentActivity. A null
            // activity passes the cast and is caught by the check below.
            GmmFragmentActivity activity =
                    (GmmFragmentActivity) this.activity;
            if (activity == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            AppComponentImpl app = appComponent;
            // The provider is created on the app component and stored there, not in a field of
            // this class.
            f.b.b_2 provideOobeState = app.oobeStateProvider;
            if (provideOobeState == null) {
                provideOobeState = new AppModuleProvider<>(app, 306);
                app.oobeStateProvider = (f.b.b_2) provideOobeState;
            }
            Lazy oobeState =
                    DoubleCheck.lazy(provideOobeState);
            LocationHistoryOobe timelineIntroTutorial =
                    new LocationHistoryOobe(activity, oobeState);
            this.locationHistoryOobeCache =
                    DoubleCheck.reentrantCheck(this.locationHistoryOobeCache,
                            timelineIntroTutorial);
            return timelineIntroTutorial;
        }
    }

    /**
     * Not cached: every call builds a new FeatureHintHelper with its own Lazy over the login
     * binding.
     */
    private final Object createFeatureHintHelper() {
        p activity = this.activity;
        AppComponentImpl app = appComponent;
        f.b.b_2 provideLogin = app.loginProvider;
        if (provideLogin == null) {
            provideLogin = new AppModuleProvider<>(app, 9);
            app.loginProvider = (f.b.b_2) provideLogin;
        }
        Lazy loginProvider = DoubleCheck.lazy(provideLogin);
        return new FeatureHintHelper(activity, loginProvider);
    }

    /**
     * Once created, the same provider is returned on every later call.
     */
    final f.b.b_2<Features> provideFeatures() {
        f.b.b_2<Features> f = featuresProvider;
        if (f == null) {
            f = new ModuleProvider<>(this, 129);
            featuresProvider = (f.b.b_2) f;
        }
        return f;
    }

    /**
     * Builds a new FeatureHints on every call, including a new helper. Only the provider returned
     * by provideFeatureHintsProvider is kept.
     */
    final FeatureHints createFeatureHints() {
        p activity = this.activity;
        Object featureHintHelper = createFeatureHintHelper();
        AnalyticsLogger analyticsLogger = appComponent.parentComponent.analyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 providePersonalPlacesService =
                personalPlacesProvider;
        if (providePersonalPlacesService == null) {
            providePersonalPlacesService = new ModuleProvider<>(this, 48);
            personalPlacesProvider = (f.b.b_2)
                    providePersonalPlacesService;
        }
        Lazy personalPlacesService = DoubleCheck.lazy(providePersonalPlacesService);
        Lazy features = DoubleCheck.lazy(provideFeatures());
        return new FeatureHints(activity, (FeatureHintHelper) featureHintHelper, analyticsLogger,
                personalPlacesService, features);
    }

    final f.b.b_2<FeatureHints> provideFeatureHintsProvider() {
        f.b.b_2<FeatureHints> f = featureHintsProvider;
        if (f == null) {
            f = new ModuleProvider<>(this, 128);
            featureHintsProvider = (f.b.b_2) f;
        }
        return f;
    }

    final f.b.b_2<MapsActivityModel> providesMapsActivityModel() {
        f.b.b_2<MapsActivityModel> providesMapsActivityModel = this.mapsActivityModel;
        if (providesMapsActivityModel == null) {
            providesMapsActivityModel = new ModuleProvider<>(this, 130);
            this.mapsActivityModel = (f.b.b_2)
                    providesMapsActivityModel;
        }
        return providesMapsActivityModel;
    }

    /**
     * One MapsActivityCore per component, built with the same double-checked pattern as
     * provideMapsActivityController.
     */
    final MapsActivityCore provideMapsActivityCore() {
        Object f = this.mapsActivityCoreCache;
        if (!(f instanceof MemoizedSentinel)) {
            return (MapsActivityCore) f;
        }
        synchronized (f) {
            f = this.mapsActivityCoreCache;
            if (!(f instanceof MemoizedSentinel)) {
                return (MapsActivityCore) f;
            }
            // Each parent component method used here must return non-null. A null throws
            // NullPointerException before the core is constructed.
            Clock clock = appComponent.parentComponent.clock();
            if (clock == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            GmmFragmentActivity fragmentActivity =
                    (GmmFragmentActivity) this.activity;
            if (fragmentActivity == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            ActivityState activityState = provideActivityStateModule();
            // The fragment stack is built from this activity on first need and kept in
            // fragmentFactory, so later calls reuse it.
            FragmentStack fragmentStack = this.fragmentFactory;
            if (fragmentStack == null) {
                p mainActivity = this.activity;
                fragmentStack = new FragmentStack(mainActivity);
                this.fragmentFactory = fragmentStack;
            }
            EventBus eventBus = appComponent.parentComponent.eventBus();
            if (eventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            ClockProvider clockProvider = appComponent.parentComponent.clockProvider();
            if (clockProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            EventLogger eventLogger = appComponent.parentComponent.eventLogger();
            if (eventLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            ExecutorProvider executorProvider = appComponent.parentComponent.executorProvider();
            if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            AppStateManager appStateManager = appComponent.appStateManager();
            ServerParameters serverParameters = appComponent.parentComponent.serverParameters();
            if (serverParameters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            f.b.b_2 provideMapsActivityHttpHelper =
                    this.mapsActivityHttpHelperProvider;
            if (provideMapsActivityHttpHelper == null) {
                provideMapsActivityHttpHelper = new ModuleProvider<>(this,
                        120);
                this.mapsActivityHttpHelperProvider =
                        (f.b.b_2)
                                provideMapsActivityHttpHelper;
            }
            Lazy mapsActivityHttp = DoubleCheck.lazy(provideMapsActivityHttpHelper);
            // These providers are stored on the app component, not on this one, so any caller
            // reaching the same app component finds the same provider.
            AppComponentImpl app = appComponent;
            f.b.b_2 provideMapsActivityHttp = app.mapsActivityHttpProvider;
            if (provideMapsActivityHttp == null) {
                provideMapsActivityHttp = new AppModuleProvider<>(app, 303);
                app.mapsActivityHttpProvider = (f.b.b_2) provideMapsActivityHttp;
            }
            Lazy mapsActivityHttpHelper
                    = DoubleCheck.lazy(provideMapsActivityHttp);
            f.b.b_2 provideMapsActivityStore = app.mapsActivityStoreProvider;
            if (provideMapsActivityStore == null) {
                provideMapsActivityStore = new AppModuleProvider<>(app, 304);
                app.mapsActivityStoreProvider = (f.b.b_2) provideMapsActivityStore;
            }
            Lazy mapsActivityStore = DoubleCheck.lazy(provideMapsActivityStore);
            f.b.b_2 provideMapsActivityList = app.mapsActivityListProvider;
            if (provideMapsActivityList == null) {
                provideMapsActivityList = new AppModuleProvider<>(app, 305);
                app.mapsActivityListProvider = (f.b.b_2) provideMapsActivityList;
            }
            Lazy mapsActivityList = DoubleCheck.lazy(provideMapsActivityList);
            f.b.b_2 provideTimelineController =
                    this.timelineController;
            if (provideTimelineController == null) {
                provideTimelineController = new ModuleProvider<>(this,
                        121);
                this.timelineController = (f.b.b_2)
                        provideTimelineController;
            }
            Lazy timelineController = DoubleCheck.lazy(provideTimelineController);
            f.b.b_2 mapsActivityController =
                    this.mapsActivityControllerProvider;
            if (mapsActivityController == null) {
                mapsActivityController = new ModuleProvider<>(this, 122);
                this.mapsActivityControllerProvider =
                        (f.b.b_2)
                                mapsActivityController;
            }
            // This Lazy wraps the MapsActivityController provider, not the cached controller
            // field. Building the core therefore never builds the controller; that happens only on
            // the first get().
            Lazy activityLog = DoubleCheck.lazy(mapsActivityController);
            f.b.b_2 provideLocationHistoryOobeProvider =
                    this.locationHistoryOobe;
            if (provideLocationHistoryOobeProvider == null) {
                provideLocationHistoryOobeProvider =
                        new ModuleProvider<>(this, 127);
                locationHistoryOobe =
                        (f.b.b_2)
                                provideLocationHistoryOobeProvider;
            }
            Lazy locationHistoryOobe1 =
                    DoubleCheck.lazy(provideLocationHistoryOobeProvider);
            f.b.b_2 provideTutorial = app.tutorialProvider;
            if (provideTutorial == null) {
                provideTutorial = new AppModuleProvider<>(app, 290);
                app.tutorialProvider = (f.b.b_2) provideTutorial;
            }
            Lazy tutorialProvider =
                    DoubleCheck.lazy(provideTutorial);
            // The provider is the one cached in featureHintsProvider, but each Lazy still calls it
            // at most once, on its first get().
            Lazy featureHints =
                    DoubleCheck.lazy(provideFeatureHintsProvider());
            f.b.b_2 provideMapsActivityService = app.mapsActivityServiceProvider;
            if (provideMapsActivityService == null) {
                provideMapsActivityService = new AppModuleProvider<>(app, 90);
                app.mapsActivityServiceProvider = (f.b.b_2) provideMapsActivityService;
            }
            Lazy mapsActivityProvider = DoubleCheck.lazy(provideMapsActivityService);
            Lazy mapsActivityModel =
                    DoubleCheck.lazy(this.providesMapsActivityModel());
            f.b.b_2 provideNetworkQueueProvider =
                    this.networkQueue;
            if (provideNetworkQueueProvider == null) {
                provideNetworkQueueProvider = new ModuleProvider<>(this,
                        131);
                this.networkQueue =
                        (f.b.b_2)
                                provideNetworkQueueProvider;
            }
            Lazy networkQueue = DoubleCheck.lazy(provideNetworkQueueProvider);
            f.b.b_2 provideConstellations =
                    this.constellationsProvider;
            if (provideConstellations == null) {
                provideConstellations = new ModuleProvider<>(this, 32);
                this.constellationsProvider =
                        (f.b.b_2)
                                provideConstellations;
            }
            Lazy constellations = DoubleCheck.lazy(provideConstellations);
            MapsActivityCore mapsActivityCore =
                    new MapsActivityCore(clock, fragmentActivity, activityState,
                            fragmentStack, eventBus, clockProvider, eventLogger,
                            executorProvider, appStateManager, serverParameters,
                            mapsActivityHttp, mapsActivityHttpHelper, mapsActivityStore,
                            mapsActivityList, timelineController,
                            activityLog, locationHistoryOobe1, tutorialProvider, featureHints,
                            mapsActivityProvider, mapsActivityModel,
                            networkQueue, constellations);
            // Same reentrant guard as in provideMapsActivityController: a recursive call that
            // stored a different core makes this throw instead of keeping two instances.
            this.mapsActivityCoreCache = DoubleCheck.reentrantCheck(this.mapsActivityCoreCache,
                    mapsActivityCore);
            return mapsActivityCore;
        }
    }

    /**
     * One MyLocationManager per component, built with the double-checked pattern used above.
     */
    final MyLocationManager provideMyLocationManager() {
        Object f = this.myLocationManagerCache;
        if (!(f instanceof MemoizedSentinel)) {
            return (MyLocationManager) f;
        }
        synchronized (f) {
            f = this.myLocationManagerCache;
            if (!(f instanceof MemoizedSentinel)) {
                return (MyLocationManager) f;
            }
            GmmFragmentActivity activity =
                    (GmmFragmentActivity) this.activity;
            if (activity == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            Clock clock = appComponent.parentComponent.clock();
            if (clock == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            PreferenceStore preferences = appComponent.parentComponent.preferenceStore();
            if (preferences == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            LocationProvider locationProvider = appComponent.locationProvider();
            // The activity helper comes from this component; every other input comes from the app
            // component or its parent.
            ActivityHelper activityHelper = this.getActivityHelper();
            EventLogger eventLogger = appComponent.parentComponent.eventLogger();
            if (eventLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            ServerParameters serverParameters = appComponent.parentComponent.serverParameters();
            if (serverParameters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            AnalyticsLogger analyticsLogger = appComponent.parentComponent.analyticsLogger();
            if (analyticsLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            ChevronStyler chevronStyler = appComponent.chevronStyler();
            MyLocationManager myLocationManager =
                    new MyLocationManager(activity, clock, preferences,
                            locationProvider, activityHelper,
                            eventLogger, serverParameters,
                            analyticsLogger, chevronStyler);
            this.myLocationManagerCache =
                    DoubleCheck.reentrantCheck(this.myLocationManagerCache, myLocationManager);
            return myLocationManager;
        }
    }

    /**
     * Not cached: each call builds a new handler together with a new HelpContextFactory.
     */
    final ActivityPermissionHandler provideActivityPermissionHandler() {
        p activityContext = this.activity;
        PermissionChecker applicationPermissionChecker = appComponent.permissionChecker();
        Lazy lazyPermissionChecker = DoubleCheck.lazy(appComponent.permissionCheckerProvider());
        EventLogger eventLogger = appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppComponentImpl app = appComponent;
        f.b.b_2 loginProvider = app.loginProvider;
        if (loginProvider == null) {
            loginProvider = new AppModuleProvider<>(app, 9);
            app.loginProvider = (f.b.b_2) loginProvider;
        }
        // ProviderOfLazy.create needs a non-null provider. The field was just filled if it was
        // empty, so this check runs only on that value.
        if (loginProvider == null) {
            throw new NullPointerException();
        }
        // Each get() on this provider hands out a fresh Lazy over the login binding, so every
        // consumer gets its own memoized handle rather than sharing one.
        f.b.b_2 lazyLoginProvider = ProviderOfLazy.create(loginProvider);
        f.b.b_2 eventLoggerProvider = app.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new AppModuleProvider<EventLogger>(app, 56);
            app.eventLoggerProvider = (f.b.b_2) eventLoggerProvider;
        }
        f.b.b_2<Set<OfflineSuggestion>> offlineSuggestions = app.offlineSuggestionsProvider;
        if (offlineSuggestions == null) {
            offlineSuggestions = new AppModuleProvider<>(app, 260);
            app.offlineSuggestionsProvider = (f.b.b_2) offlineSuggestions;
        }
        HelpContextFactory helpContextFactory =
                new HelpContextFactory(lazyLoginProvider, eventLoggerProvider, offlineSuggestions);
        LocationStarter locationStarter = appComponent.locationComponent.locationStarter();
        if (locationStarter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Only the start runnable is passed along; it is not run here.
        Runnable initLocationProvider = locationStarter.getStartRunnable();
        // The pending-request queue and the in-flight flag come from the app component rather than
        // being created per handler.
        Queue<PermissionRequest> pendingActions = appComponent.pendingPermissionRequests();
        AtomicBoolean requestInFlight = appComponent.permissionRequestInFlight();
        return new ActivityPermissionHandler(activityContext, applicationPermissionChecker, lazyPermissionChecker,
                eventLogger, helpContextFactory, initLocationProvider,
                pendingActions, requestInFlight);
    }

    /**
     * Not cached: every call returns a new source built from parent component values, each of
     * which must be non-null.
     */
    final MyLocationSource createMyLocationSource() {
        Clock clock = appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        PreferenceStore preferenceStore = appComponent.parentComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ServerParameters serverParameters = appComponent.parentComponent.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new MyLocationSource(clock, preferenceStore, serverParameters);
    }

    /**
     * Once created, the same provider is returned on every later call.
     */
    final f.b.b_2<MyLocationStore> provideMyLocationStore() {
        f.b.b_2<MyLocationStore> f = myLocationStoreProvider;
        if (f == null) {
            f = new ModuleProvider<>(this, 134);
            myLocationStoreProvider =
                    (f.b.b_2) f;
        }
        return f;
    }

    /**
     * Once created, the same provider is returned on every later call.
     */
    final f.b.b_2<FragmentStackController> provideFragmentStackController() {
        f.b.b_2<FragmentStackController> f = fragmentStackControllerProvider;
        if (f == null) {
            f = new ModuleProvider<>(this, 135);
            fragmentStackControllerProvider = (f.b.b_2) f;
        }
        return f;
    }

    /**
     * A new SheetState is built on each call; nothing here is stored on the component.
     */
    final SheetState createSheetState() {
        p activity = this.activity;
        // Ignore the value, but cause a NPE if we don't have server parameters.
        ServerParameters serverParameters =
                appComponent.parentComponent.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        EventBus eventBus = appComponent.parentComponent.eventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        LocationProvider locationProvider = appComponent.locationProvider();
        ModController modController = appComponent.modController();
        return new SheetState(activity, eventBus, locationProvider, modController);
    }
}
