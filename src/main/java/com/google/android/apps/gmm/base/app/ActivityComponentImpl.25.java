package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.legal.KillSwitchController;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.photo.helper.PhotoHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc2.AisRpcChannelFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc2.AisRpcEndpoint;
import com.google.android.apps.gmm.shared.net.v2.rpc2.AisRpcEndpointImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc2.AkrRpcConfig;
import com.google.android.apps.gmm.shared.net.v2.rpc2.AkrRpcEndpoint;
import com.google.android.apps.gmm.shared.net.v2.rpc2.AkrRpcInvoker;
import com.google.android.apps.gmm.shared.net.v2.rpc2.CkRpcChannelFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc2.CkRpcEndpoint;
import com.google.android.apps.gmm.shared.net.v2.rpc2.CkRpcEndpointImpl;
import com.google.android.apps.gmm.shared.util.threading.TaskExecutor;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.traffic.TrafficLayerController;
import com.google.android.apps.gmm.tutorial.TutorialClearcutLogger;
import com.google.android.apps.gmm.ugc.offerings.DishLabels;
import com.google.android.apps.gmm.ugc.offerings.UgcOfferingsFragment;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingRequester;
import com.google.android.apps.gmm.ugc.offerings.upload.PhotoUploadController;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;

/**
 * Per-activity dependency component. Scoped objects live in volatile Object fields that hold a
 * MemoizedSentinel until first built, while unscoped ones are rebuilt on every call. Raw Provider
 * and Lazy types are used throughout, which is why unchecked warnings are suppressed.
 */
@SuppressWarnings("unchecked")
final class ActivityComponentImpl
        implements com.google.android.apps.gmm.base.components2.PageComponent {

    /**
     * App-wide dependencies and shared providers are read through this component and its
     * parentComponent.
     */
    public final AppComponent2 appComponent;

    /**
     * Every scoped object here is built against this activity. Methods cast it to
     * BaseFragmentActivity before use.
     */
    public final android.support.v7.app.p activity;

    /**
     * The accessors shown fill these Provider fields on first use when they are null, then keep
     * them for the life of this component.
     */
    public volatile javax.inject.Provider<com.google.android.apps.gmm.cardui.api.CardContext> cardContextProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.base.layout.api.LayoutController> layoutControllerProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.mylocation.api.MyLocationController> myLocationProvider;

    public volatile javax.inject.Provider<MarkerManager> markerManagerProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningController> planningProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.layers.api.LayersController> layersProvider;

    public volatile javax.inject.Provider<MapController> mapProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.place.review.viewmodel.ReviewEditViewModel> reviewEditProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningItemViewModel> planningItemProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningListViewModel> planningListProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.sharing.controller.SharingController> sharingProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksDialogViewModel> thanksDialogProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.ugc.thanks.api.ThanksButtonController> thanksButtonProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.home.viewmodel.HomeViewModel> homeProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.place.placeinfo.PlaceInfoController> placeInfoProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.place.details.PlaceDetailsController> placeDetailsProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.place.summary.PlaceSummaryController> placeSummaryProvider;

    public volatile com.google.android.apps.gmm.explore.library.ui.ExploreLibraryViewModel exploreLibrary;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.place.placefacts.PlaceFactsController> placeFactsProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.place.review.viewmodel.ReviewWriteViewModel> reviewWriteProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.place.review.viewmodel.ReviewViewModel> reviewProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.localstream.viewmodel.LocalStreamViewModel> localStreamProvider;

    public volatile javax.inject.Provider<com.google.android.apps.gmm.home.cards.places.PlaceCardViewModel> placeCardsProvider;

    /**
     * These endpoint fields are built in createOfferingsSubmitter when they are null and reused
     * after that.
     */
    private volatile CkRpcEndpoint netRequestBuilder;

    public volatile javax.inject.Provider genericProvider;

    private volatile javax.inject.Provider<com.google.android.apps.gmm.userpreferences.UserPreferences> idleTimerProvider;

    private volatile AisRpcEndpoint netRequestSender;

    private volatile javax.inject.Provider<com.google.android.apps.gmm.startpage.StartPageLoader> startPageLoaderProvider;

    private volatile AkrRpcEndpoint netRequestPoster;

    private volatile javax.inject.Provider<com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksViewModel> thanksProvider;

    /**
     * These fields hold a MemoizedSentinel until their scoped object is built. They are volatile
     * so that a thread skipping the lock still sees a fully constructed object. Contents by field:
     * personalScoreSingleton holds the KillSwitchController, clockCache the
     * TutorialClearcutLogger, mapIssueStatusCache the PhotoUploadController,
     * mapIssueSubmitterCache the UgcOfferingsFragment, and offeringsSubmitCache the
     * OfferingRequester.
     */
    private volatile Object mapComponentCache;

    private volatile Object startPageCache;

    private volatile Object personalScoreSingleton;

    private volatile Object trafficCache;

    private volatile Object clockCache;

    private volatile Object mapIssueSubmitterCache;

    private volatile Object mapIssueStatusCache;

    private volatile Object offeringsSubmitCache;

    /**
     * Returns the activity's single StartPageController. Only what the constructor needs at once
     * is resolved now. Map, card context, local stream, my-location, layout and start-page loader
     * are passed as Lazy wrappers, so none is built until the controller first calls get(), and
     * each Lazy then keeps its first result.
     */
    final com.google.android.apps.gmm.startpage.StartPageController createStartPageController() {
        // Only a MemoizedSentinel value triggers creation. Any other value in the field, including
        // null, is returned as it is without locking.
        Object localObject1 = startPageCache;
        Object localObject2;
        // Activity-scoped instance, created once under double-checked locking.
        if (localObject1 instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, so every thread that saw the sentinel waits
            // on the same monitor. Re-reading the field inside the lock stops a second thread from
            // building another controller after the first has finished.
            synchronized (localObject1) {
                localObject2 = startPageCache;
                if (localObject2 instanceof MemoizedSentinel) {
                    // The cast throws ClassCastException if activity is not a
                    // BaseFragmentActivity. A null activity passes the cast and is caught by the
                    // check below.
                    BaseFragmentActivity localBaseFragmentActivity = (BaseFragmentActivity) activity;
                    // Every null check in these methods throws NullPointerException before the
                    // scoped object is stored. The field keeps its sentinel, so the next call
                    // tries again.
                    if (localBaseFragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    EventBus localEventBus = appComponent.parentComponent.eventBus();
                    if (localEventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventLogger localEventLogger = appComponent.parentComponent.eventLogger();
                    if (localEventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ClockProvider localClockProvider = appComponent.parentComponent.clockProvider();
                    if (localClockProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.location.api.LocationService localLocationService = appComponent.locationService();
                    // Provider fields like this are filled on first use without holding a lock.
                    // Concurrent callers may each create a ModuleProvider, and the field keeps
                    // whichever was written last.
                    javax.inject.Provider localMapProvider = mapProvider;
                    if (localMapProvider == null) {
                        localMapProvider = new ModuleProvider<>(this, 36);
                        mapProvider = localMapProvider;
                    }
                    Lazy localMapLazy = DoubleCheck.lazy(localMapProvider);
                    javax.inject.Provider localCardContextProvider = cardContextProvider;
                    if (localCardContextProvider == null) {
                        localCardContextProvider = new ModuleProvider<>(this, 41);
                        cardContextProvider = localCardContextProvider;
                    }
                    Lazy localCardContextLazy = DoubleCheck.lazy(localCardContextProvider);
                    Lazy localLocalStreamLazy = DoubleCheck.lazy(getLocalStreamProvider());
                    javax.inject.Provider localMyLocationProvider = myLocationProvider;
                    if (localMyLocationProvider == null) {
                        localMyLocationProvider = new ModuleProvider<>(this, 78);
                        myLocationProvider = localMyLocationProvider;
                    }
                    Lazy localMyLocationLazy = DoubleCheck.lazy(localMyLocationProvider);
                    javax.inject.Provider localLayoutControllerProvider = layoutControllerProvider;
                    if (localLayoutControllerProvider == null) {
                        localLayoutControllerProvider = new ModuleProvider<>(this, 5);
                        layoutControllerProvider = localLayoutControllerProvider;
                    }
                    Lazy localLayoutControllerLazy = DoubleCheck.lazy(localLayoutControllerProvider);
                    javax.inject.Provider localStartPageLoaderProvider = startPageLoaderProvider;
                    if (localStartPageLoaderProvider == null) {
                        localStartPageLoaderProvider = new ModuleProvider<>(this, 193);
                        startPageLoaderProvider = localStartPageLoaderProvider;
                    }
                    Lazy localStartPageLoaderLazy = DoubleCheck.lazy(localStartPageLoaderProvider);
                    localObject2 = new com.google.android.apps.gmm.startpage.StartPageController(localBaseFragmentActivity, localEventBus, localEventLogger, localClockProvider, localLocationService, localMapLazy, localCardContextLazy, localLocalStreamLazy, localMyLocationLazy, localLayoutControllerLazy, localStartPageLoaderLazy);
                    // reentrantCheck stores the new controller only while the field still holds
                    // the sentinel or this same object. If building it re-entered this method and
                    // stored a different instance, it throws IllegalStateException instead of
                    // keeping two.
                    startPageCache = DoubleCheck.reentrantCheck(startPageCache, localObject2);
                }
            }
        } else {
            localObject2 = localObject1;
        }
        return (com.google.android.apps.gmm.startpage.StartPageController) localObject2;
    }

    /**
     * Returns the activity's single KillSwitchController, cached in personalScoreSingleton. The
     * activity, event bus and primary executor must all be non-null. The first null one throws
     * NullPointerException and leaves the sentinel in place.
     */
    final KillSwitchController createTaskRunner() {
        Object localObject1 = personalScoreSingleton;
        Object localObject2;
        if ((localObject1 instanceof MemoizedSentinel)) {
            synchronized (localObject1)
            {
                localObject1 = personalScoreSingleton;
                if ((localObject1 instanceof MemoizedSentinel))
                {
                    BaseFragmentActivity localBaseFragmentActivity = (BaseFragmentActivity)activity;
                    if (localBaseFragmentActivity != null)
                    {
                        EventBus localEventBus = appComponent.parentComponent.eventBus();
                        if (localEventBus != null)
                        {
                            Executor localExecutor = appComponent.parentComponent.primaryExecutor();
                            if (localExecutor != null)
                            {
                                KillSwitchController localKillSwitchController = new KillSwitchController(localBaseFragmentActivity, localEventBus, localExecutor);
                                // The newly built controller is returned rather than the field's
                                // value. They are the same object whenever reentrantCheck does not
                                // throw.
                                personalScoreSingleton = DoubleCheck.reentrantCheck(personalScoreSingleton, localKillSwitchController);
                                return localKillSwitchController;
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                localObject2 = localObject1;
            }
        } else {
            localObject2 = localObject1;
        }
        return (KillSwitchController)localObject2;
    }

    /**
     * Once created, the same Provider is returned on every call. Each caller of DoubleCheck.lazy
     * wraps it in its own Lazy.
     */
    final javax.inject.Provider<com.google.android.apps.gmm.userpreferences.UserPreferences> getIdleTimerProvider() {
        javax.inject.Provider localProvider2 = idleTimerProvider;
        javax.inject.Provider localProvider1 = localProvider2;
        if (localProvider2 == null)
        {
            localProvider1 = new ModuleProvider(this, 197);
            idleTimerProvider = localProvider1;
        }
        return localProvider1;
    }

    /**
     * Nothing is cached. Each call returns a new ClientFactory over the ServerParameters current
     * at that moment.
     */
    final com.google.android.apps.gmm.traffic.hub.factory.ClientFactory createTrafficHubClient() {
        ServerParameters localServerParameters = appComponent.parentComponent.serverParameters();
        if (localServerParameters != null) {
            return new com.google.android.apps.gmm.traffic.hub.factory.ClientFactory(localServerParameters);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    /**
     * Nothing is cached, so every call returns a new TrafficDataSource. The map controller is
     * checked before the executor, so a missing map controller is reported first.
     */
    final com.google.android.apps.gmm.traffic.data.TrafficDataSource createTrafficDataSource() {
        MapController localMapController = getMapModuleProvider().getMapController();
        if (localMapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        android.support.v7.app.p localActivity = activity;
        Executor localExecutor = appComponent.parentComponent.primaryExecutor();
        if (localExecutor != null) {
            return new com.google.android.apps.gmm.traffic.data.TrafficDataSource(localMapController, localActivity, localExecutor);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the activity's single TrafficLayerController, cached in trafficCache. The data
     * source and hub client are built fresh inside the lock, and
     * appComponent.ensureTrafficService() runs before the controller is constructed. Only the
     * controller is cached. If the event-logger check fails, the data source built above is
     * dropped and the next attempt builds a new one.
     */
    final TrafficLayerController createTrafficManager() {
        Object localObject1 = trafficCache;
        Object localObject2;
        if ((localObject1 instanceof MemoizedSentinel)) {
            synchronized (localObject1)
            {
                localObject1 = trafficCache;
                if ((localObject1 instanceof MemoizedSentinel))
                {
                    BaseFragmentActivity localBaseFragmentActivity = (BaseFragmentActivity)activity;
                    if (localBaseFragmentActivity != null)
                    {
                        EventBus localEventBus = appComponent.parentComponent.eventBus();
                        if (localEventBus != null)
                        {
                            if (appComponent.parentComponent.taskExecutor() != null)
                            {
                                com.google.android.apps.gmm.traffic.data.TrafficDataSource localTrafficDataSource = createTrafficDataSource();
                                com.google.android.apps.gmm.traffic.notification.TrafficNotifier localTrafficNotifier = appComponent.trafficNotifier();
                                appComponent.ensureTrafficService();
                                Lazy localLazy = DoubleCheck.lazy(getIdleTimerProvider());
                                EventLogger localEventLogger = appComponent.parentComponent.eventLogger();
                                if (localEventLogger != null)
                                {
                                    com.google.android.apps.gmm.traffic.hub.factory.ClientFactory localClientFactory = createTrafficHubClient();
                                    localObject2 = new TrafficLayerController(localBaseFragmentActivity, localEventBus, localTrafficDataSource, localTrafficNotifier, localLazy, localEventLogger, localClientFactory);
                                    trafficCache = DoubleCheck.reentrantCheck(trafficCache, localObject2);
                                    return (TrafficLayerController)localObject2;
                                }
                                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                localObject2 = localObject1;
            }
        } else {
            localObject2 = localObject1;
        }
        return (TrafficLayerController)localObject2;
    }

    /**
     * Returns the activity's single TutorialClearcutLogger, cached in clockCache. The tutorial
     * factory is passed through without a null check here.
     */
    final TutorialClearcutLogger createTutorialManager() {
        Object localObject1 = clockCache;
        Object localObject2;
        if ((localObject1 instanceof MemoizedSentinel)) {
            synchronized (localObject1)
            {
                localObject1 = clockCache;
                if ((localObject1 instanceof MemoizedSentinel))
                {
                    localObject1 = appComponent.tutorialFactory();
                    localObject2 = new TutorialClearcutLogger((com.google.android.apps.gmm.tutorial.TutorialFactory)localObject1);
                    clockCache = DoubleCheck.reentrantCheck(clockCache, localObject2);
                    return (TutorialClearcutLogger)localObject2;
                }
                localObject2 = localObject1;
            }
        } else {
            localObject2 = localObject1;
        }
        return (TutorialClearcutLogger)localObject2;
    }

    /**
     * Returns the activity's single PhotoUploadController, cached in mapIssueStatusCache. It is
     * given the secondary executor. The photo uploader is wrapped in a Lazy, so it is not resolved
     * until first use.
     */
    final PhotoUploadController createOfferingsLoader() {
        Object localObject1 = mapIssueStatusCache;
        Object localObject2;
        if ((localObject1 instanceof MemoizedSentinel)) {
            synchronized (localObject1)
            {
                localObject1 = mapIssueStatusCache;
                if ((localObject1 instanceof MemoizedSentinel))
                {
                    BaseFragmentActivity localBaseFragmentActivity = (BaseFragmentActivity)activity;
                    if (localBaseFragmentActivity != null)
                    {
                        com.google.android.libraries.client.api.LibraryConfig localLibraryConfig = appComponent.parentComponent.libraryConfig();
                        if (localLibraryConfig != null)
                        {
                            Executor localExecutor = appComponent.parentComponent.secondaryExecutor();
                            if (localExecutor != null)
                            {
                                Lazy localLazy = DoubleCheck.lazy(appComponent.photoUploaderProvider());
                                localObject2 = new PhotoUploadController(localBaseFragmentActivity, localLibraryConfig, localExecutor, localLazy);
                                mapIssueStatusCache = DoubleCheck.reentrantCheck(mapIssueStatusCache, localObject2);
                                return (PhotoUploadController)localObject2;
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                localObject2 = localObject1;
            }
        } else {
            localObject2 = localObject1;
        }
        return (PhotoUploadController)localObject2;
    }

    /**
     * Nothing is cached, so each call builds a new OfferingsController. The event logger is
     * checked before the analytics logger.
     */
    final com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController createOfferingsRequest() {
        EventLogger localEventLogger = appComponent.parentComponent.eventLogger();
        if (localEventLogger != null)
        {
            com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger localAnalyticsLogger = appComponent.parentComponent.analyticsLogger();
            if (localAnalyticsLogger != null)
            {
                return new com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController(localEventLogger, localAnalyticsLogger);
            }
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    /**
     * Builds the activity's single OfferingRequester. The three RPC endpoints are kept in their
     * own fields, apart from offeringsSubmitCache. Once built they survive even if a later check
     * in this method throws, and a retry reuses them.
     */
    final OfferingRequester createOfferingsSubmitter() {
        Object localObject1 = offeringsSubmitCache;
        Object localObject2;
        if ((localObject1 instanceof MemoizedSentinel)) {
            synchronized (localObject1)
            {
                localObject1 = offeringsSubmitCache;
                if ((localObject1 instanceof MemoizedSentinel))
                {
                    BaseFragmentActivity localBaseFragmentActivity = (BaseFragmentActivity)activity;
                    if (localBaseFragmentActivity != null)
                    {
                        com.google.android.apps.gmm.shared.settings.PreferenceStore localPreferenceStore = appComponent.parentComponent.preferenceStore();
                        if (localPreferenceStore != null)
                        {
                            // All three endpoints use the same appComponent.networkClientProvider,
                            // which is created and stored on the app component if it is still
                            // null. Each endpoint wraps it in its own Lazy, so each resolves it
                            // separately on first use.
                            CkRpcEndpoint localCkRpcEndpoint = netRequestBuilder;
                            if (localCkRpcEndpoint == null)
                            {
                                AppComponent2 localAppComponent1 = appComponent;
                                javax.inject.Provider localProvider1 = localAppComponent1.networkClientProvider;
                                if (localProvider1 == null)
                                {
                                    localProvider1 = new AppModuleProvider<>(localAppComponent1, 6);
                                    localAppComponent1.networkClientProvider = localProvider1;
                                }
                                Lazy localLazy1 = DoubleCheck.lazy(localProvider1);
                                TaskExecutor localTaskExecutor1 = appComponent.parentComponent.taskExecutor();
                                if (localTaskExecutor1 == null)
                                {
                                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                }
                                CkRpcChannelFactory localCkRpcChannelFactory = new CkRpcChannelFactory(localLazy1, localTaskExecutor1);
                                localCkRpcEndpoint = new CkRpcEndpointImpl(localCkRpcChannelFactory);
                                netRequestBuilder = localCkRpcEndpoint;
                            }
                            AisRpcEndpoint localAisRpcEndpoint = netRequestSender;
                            if (localAisRpcEndpoint == null)
                            {
                                AppComponent2 localAppComponent2 = appComponent;
                                javax.inject.Provider localProvider2 = localAppComponent2.networkClientProvider;
                                if (localProvider2 == null)
                                {
                                    localProvider2 = new AppModuleProvider<>(localAppComponent2, 6);
                                    localAppComponent2.networkClientProvider = localProvider2;
                                }
                                Lazy localLazy2 = DoubleCheck.lazy(localProvider2);
                                TaskExecutor localTaskExecutor2 = appComponent.parentComponent.taskExecutor();
                                if (localTaskExecutor2 == null)
                                {
                                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                }
                                localAisRpcEndpoint = new AisRpcEndpointImpl(new AisRpcChannelFactory(localLazy2, localTaskExecutor2));
                                netRequestSender = localAisRpcEndpoint;
                            }
                            AkrRpcEndpoint localAkrRpcEndpoint = netRequestPoster;
                            if (localAkrRpcEndpoint == null)
                            {
                                AppComponent2 localAppComponent3 = appComponent;
                                javax.inject.Provider localProvider3 = localAppComponent3.networkClientProvider;
                                if (localProvider3 == null)
                                {
                                    localProvider3 = new AppModuleProvider<>(localAppComponent3, 6);
                                    localAppComponent3.networkClientProvider = localProvider3;
                                }
                                Lazy localLazy3 = DoubleCheck.lazy(localProvider3);
                                TaskExecutor localTaskExecutor3 = appComponent.parentComponent.taskExecutor();
                                if (localTaskExecutor3 == null)
                                {
                                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                }
                                localAkrRpcEndpoint = new AkrRpcInvoker(new AkrRpcConfig(localLazy3, localTaskExecutor3));
                                netRequestPoster = localAkrRpcEndpoint;
                            }
                            com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences localActivityPreferences = appComponent.activityPreferences();
                            // The task executor is fetched once more for the requester itself.
                            // Each fetch in this method is checked for null on its own.
                            TaskExecutor localTaskExecutor = appComponent.parentComponent.taskExecutor();
                            if (localTaskExecutor != null)
                            {
                                com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController localOfferingsController = createOfferingsRequest();
                                // activity is cast a second time for the fragment helper. Both
                                // casts read the same field, so the requester and the helper
                                // receive the same activity.
                                BaseFragmentActivity localBaseFragmentActivity1 = (BaseFragmentActivity)activity;
                                if (localBaseFragmentActivity1 != null)
                                {
                                    localObject2 = new OfferingRequester(localBaseFragmentActivity, localPreferenceStore, localCkRpcEndpoint, localAisRpcEndpoint, localAkrRpcEndpoint, localActivityPreferences, localTaskExecutor, localOfferingsController, new com.google.android.apps.gmm.ugc.offerings.upload.OfferingsFragmentHelper(localBaseFragmentActivity1));
                                    offeringsSubmitCache = DoubleCheck.reentrantCheck(offeringsSubmitCache, localObject2);
                                    return (OfferingRequester)localObject2;
                                }
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                localObject2 = localObject1;
            }
        } else {
            localObject2 = localObject1;
        }
        return (OfferingRequester)localObject2;
    }

    /**
     * Builds the activity's single UgcOfferingsFragment. It calls createOfferingsLoader and
     * createOfferingsSubmitter while holding this field's sentinel lock, so their locks are always
     * taken inside this one, and neither may call back into this method. Java monitors are
     * reentrant, so a same-thread recursive call would not block. It would build a second
     * fragment, and the outer DoubleCheck.reentrantCheck would then throw IllegalStateException.
     */
    final UgcOfferingsFragment createOfferingsController() {
        Object localObject1 = mapIssueSubmitterCache;
        Object localObject2;
        if ((localObject1 instanceof MemoizedSentinel)) {
            synchronized (localObject1)
            {
                localObject1 = mapIssueSubmitterCache;
                if ((localObject1 instanceof MemoizedSentinel))
                {
                    BaseFragmentActivity localBaseFragmentActivity = (BaseFragmentActivity)activity;
                    if (localBaseFragmentActivity != null)
                    {
                        com.google.android.apps.gmm.photo.PhotoUploadFactory localPhotoUploadFactory = appComponent.photoUploadFactory();
                        // The loader and submitter go into their own cache fields as soon as these
                        // calls return. If a null check below then throws, both stay cached and
                        // the next attempt reuses them.
                        PhotoUploadController localPhotoUploadController = createOfferingsLoader();
                        OfferingRequester localOfferingRequester = createOfferingsSubmitter();
                        ServerParameters localServerParameters = appComponent.parentComponent.serverParameters();
                        if (localServerParameters != null)
                        {
                            ClockProvider localClockProvider = appComponent.parentComponent.clockProvider();
                            if (localClockProvider != null)
                            {
                                // createOfferingsRequest keeps nothing, so this fragment and the
                                // OfferingRequester each hold a separate OfferingsController
                                // instance.
                                com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController localOfferingsController = createOfferingsRequest();
                                Application localApplication = appComponent.parentComponent.application();
                                if (localApplication != null)
                                {
                                    PhotoHelper localPhotoHelper = new PhotoHelper(localApplication);
                                    AppComponent2 localAppComponent1 = appComponent;
                                    // The provider is stored on the app component once created.
                                    // Every later caller going through the same app component
                                    // reuses it.
                                    javax.inject.Provider localProvider1 = localAppComponent1.labelDetectorProvider;
                                    if (localProvider1 == null)
                                    {
                                        localProvider1 = new AppModuleProvider<>(localAppComponent1, 324);
                                        localAppComponent1.labelDetectorProvider = localProvider1;
                                    }
                                    Lazy localLazy = DoubleCheck.lazy(localProvider1);
                                    DishLabels localDishLabels = new DishLabels(localPhotoHelper, localLazy);
                                    LoginManager localLoginManager = getLoginManager();
                                    AppComponent2 localAppComponent2 = appComponent;
                                    javax.inject.Provider localProvider2 = localAppComponent2.ugcStateProvider;
                                    if (localProvider2 == null)
                                    {
                                        localProvider2 = new AppModuleProvider<>(localAppComponent2, 9);
                                        localAppComponent2.ugcStateProvider = localProvider2;
                                    }
                                    Lazy localLazy2 = DoubleCheck.lazy(localProvider2);
                                    localObject2 = new UgcOfferingsFragment(localBaseFragmentActivity, localPhotoUploadFactory, localPhotoUploadController, localOfferingRequester, localServerParameters, localClockProvider, localOfferingsController, localDishLabels, localLoginManager, localLazy2);
                                    mapIssueSubmitterCache = DoubleCheck.reentrantCheck(mapIssueSubmitterCache, localObject2);
                                    return (UgcOfferingsFragment)localObject2;
                                }
                                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                localObject2 = localObject1;
            }
        } else {
            localObject2 = localObject1;
        }
        return (UgcOfferingsFragment)localObject2;
    }

    /**
     * The declared type is Object, so callers must cast the result to MapModelHolder. Each call
     * wraps the current map controller in a new holder, and a null map controller throws.
     */
    final Object createPostTripTarget() {
        MapController localMapController = getMapModuleProvider().getMapController();
        if (localMapController != null) {
            return new com.google.android.apps.gmm.ugc.posttrip.MapModelHolder(localMapController);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached; each call returns a new holder. It throws NullPointerException if no
     * analytics logger is available.
     */
    final com.google.android.apps.gmm.ugc.posttrip.inject.PostTripServiceHolder createPostTripRequest() {
        com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger analyticsLogger = appComponent.parentComponent.analyticsLogger();
        if (analyticsLogger != null) {
            return new com.google.android.apps.gmm.ugc.posttrip.inject.PostTripServiceHolder(analyticsLogger);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

}
