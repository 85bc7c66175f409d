package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;
import com.google.android.apps.gmm.account.AccountController;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.hybridmap.api.HybridMapHelper;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.base.model.BaseModel;
import com.google.android.apps.gmm.base.views.tooltip.TooltipManager;
import com.google.android.apps.gmm.base.widgets.controller.WidgetController;
import com.google.android.apps.gmm.directions.request.DirectionsRequestParams;
import com.google.android.apps.gmm.explore.visual.controller.ExploreController;
import com.google.android.apps.gmm.explore.visual.controller.ExploreDependencies;
import com.google.android.apps.gmm.explore.visual.controller.ExploreRequester;
import com.google.android.apps.gmm.happiness.HappinessController;
import com.google.android.apps.gmm.home.cards.places.PlaceCardsAdapter;
import com.google.android.apps.gmm.home.cards.places.PlaceCardsLoader;
import com.google.android.apps.gmm.home.entry.HomeEntryController;
import com.google.android.apps.gmm.home.tabstrip.assist.TabStripPresenter;
import com.google.android.apps.gmm.hotels.markers.HotelMarkerManager;
import com.google.android.apps.gmm.iamhere.IAmHereController;
import com.google.android.apps.gmm.indoor.IndoorController;
import com.google.android.apps.gmm.layers.api.LayersController;
import com.google.android.apps.gmm.localstream.header.CardStreamTransition;
import com.google.android.apps.gmm.localstream.header.WeakSubscriberRegistry;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.status.LocationStatusProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.camera.CameraManager;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityEvents;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationManager;
import com.google.android.apps.gmm.mylocation.MyLocationController;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.cache.PersonalPlacesCache;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.place.details.PlaceDetailsController;
import com.google.android.apps.gmm.place.details.PlaceDetailsLoader;
import com.google.android.apps.gmm.place.follow.api.FollowController;
import com.google.android.apps.gmm.place.follow.viewmodel.FollowButtonViewModel;
import com.google.android.apps.gmm.place.header.PlaceHeaderModule;
import com.google.android.apps.gmm.place.header.presenter.HeaderActions;
import com.google.android.apps.gmm.place.header.card.HeaderDependencies;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderLayoutBinder;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.placecard.OfflineNewPlaceInfoBanner;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerPageController;
import com.google.android.apps.gmm.query.api.QueryController;
import com.google.android.apps.gmm.reportaproblem.common.controller.ReportProblemController;
import com.google.android.apps.gmm.search.markers.TileLayerController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.config.ClientParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.VisualExplorePhotosRpcFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.VisualExplorePhotosRpcFactoryImpl;
import com.google.android.apps.gmm.shared.util.threading.TaskScheduler;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationController;
import com.google.android.apps.gmm.transit.TransitManager;
import com.google.android.apps.gmm.transit.TransitUsageLogger;
import com.google.android.apps.gmm.ugc.hashtags.api.HashtagsController;
import com.google.android.apps.gmm.ugc.hashtags.api.HashtagsService;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksViewModel;
import com.google.android.apps.gmm.util.common.SharedState;
import com.google.android.apps.gmm.util.logging.api.UsageReporter;
import com.google.android.apps.gmm.video.VideoController;
import com.google.android.apps.gmm.video.VideoPlayerCreator;
import com.google.android.apps.gmm.video.VideoPlayerFactory;
import com.google.android.apps.gmm.video.view.VideoViewResources;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-scoped component. Scoped bindings are memoized with double-checked locking on their
 * sentinel; provider fields are created lazily on first request.
 */
final class ActivityComponentImpl implements PageComponent {
  public volatile Provider untypedProvider;
  public volatile Provider<OfflineManager> placeDetailHeader;
  public volatile Provider<PersonalPlacesManager> personalPlacesProvider;
  public volatile Provider<MarkerManager> markerManagerProvider;
  public volatile Provider<CameraManager> mapProvider2;
  public volatile Provider<LayersController> layersControllerProvider;
  public volatile Provider<MapController> placeDetailFooter;
  public volatile Provider<TileLayerController> searchProvider2;
  public volatile Provider<PlaceCardsAdapter> placeCardsProvider3;
  public volatile Provider<PlaceCardsLoader> homeCardsAcProvider;
  private volatile Provider<DirectionsRequestParams> directionsRoutesProvider;
  private volatile Provider<ParkingLocationSource> parkingLocationProvider2;
  private volatile Provider<FragmentStack> fragmentFactoryProvider;
  private volatile Provider untypedLazyProvider;
  private volatile Provider<IAmHereController> iAmHereControllerProvider;
  private volatile Object iAmHereInstance;
  private volatile Provider<MyLocationController> myLocationControllerProvider;
  private volatile Provider<IndoorController> indoorControllerProvider;
  private volatile Provider<WidgetController> widgetControllerProvider;
  private volatile SharedState sharedState;
  private volatile Provider<HappinessController> happinessControllerProvider;
  private volatile Provider<HashtagsController> hashtagsControllerProvider;
  private volatile Provider<LocationStatusProvider> locationStatusProvider;
  private volatile Provider<HomeEntryController> homeEntryControllerProvider;
  private volatile Provider<TrafficNotificationController> trafficNotificationControllerProvider;
  private volatile Provider<QueryController> queryControllerProvider;
  private volatile Provider<TabStripPresenter> tabStripPresenterProvider;
  private volatile PersonalPlacesCache personalPlacesCache;
  private volatile Provider<HotelMarkerManager> hotelMarkerManagerProvider;
  public volatile Provider untypedSharedProvider;
  private volatile Provider<MessagingRegistrationManager> messagingProvider3;
  private volatile Provider<OfflineNewPlaceInfoBanner> placeEditorFactory;
  private volatile Provider<PlaceHeaderModule> placeHeaderPresenter;
  private volatile Provider<PlaceHeaderLayoutBinder> placeHeaderViewModel;
  private volatile Provider<PlaceDetailsLoader> placeDetailsLoaderProvider;
  private volatile Provider<PlaceDetailsController> placeDetailsControllerProvider;
  private volatile Provider<HeaderDependencies> placeHeaderViewProvider;
  private volatile Provider<PlaceHeaderPresenterFactory> placeHeaderLayout;
  private volatile Provider<RiddlerController> riddlerController;
  private volatile Provider<RiddlerPageController> riddlerPageControllerProvider;
  private volatile Provider<TooltipManager> tooltipProvider;
  private volatile Provider<ThanksViewModel> thanksViewModelProvider;
  public volatile Provider<DefaultBase> viewFactoryProvider;
  public volatile Provider<ViewBinder> curvularBgProvider;
  /**
   * This is the parent application component. Application-scoped bindings are resolved through it,
   * and parent-component getters are reached through its parentComponent.
   */
  public final AppComponentImpl appComponent;
  /**
   * Each memoized Object field must hold a MemoizedSentinel before its getter first runs. If one
   * were null, the instanceof test would fail, construction would be skipped, and the getter would
   * return null.
   */
  private volatile Object hotelsInstance;
  private volatile Object headerInstance;
  private volatile Object indoorInstance;
  private volatile Object mapServicesInstance;
  private volatile Object myLocationInstance;
  private volatile Object trafficInstance;
  private volatile Object tabStripInstance;
  private volatile Object locationStatusInstance;
  private volatile Object homeEntryInstance;
  private volatile Object queryInstance;
  private volatile Object personalPlacesInstance;
  private volatile Object placeHeaderDataLoader;
  private volatile Object videoControllerLock;
  private volatile Object videoSurfaceLock;
  private volatile Object exploreFetcherLock;
  private volatile Object exploreClientLock;
  private volatile Object localStreamBuffer;
  private volatile Object localStreamHelperLock;
  private volatile Object reportProblemController;
  private volatile Object happinessInstance;
  /**
   * This is the activity instance this component was created for. Activity-bound objects such as
   * the video controller and the card stream transition hold it.
   */
  public final android.support.v7.app.p activity;
  public final Provider<android.support.v7.app.p> activityProvider;

  /**
   * None of the lazy provider getters takes a lock. Two threads may each create a ModuleProvider,
   * and the later write wins, so callers can briefly hold different provider objects for the same
   * binding. The number passed to ModuleProvider selects which binding it serves. It must stay the
   * same wherever a given field is filled.
   */
  final Provider<HeaderDependencies> getHeaderDependenciesProvider() {
    Provider<HeaderDependencies> provider = this.placeHeaderViewProvider;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 717);
      this.placeHeaderViewProvider = provider;
    }
    return provider;
  }

  /**
   * This is not memoized, so each call yields a new factory. All collaborators are passed as
   * providers, so nothing is resolved until a presenter is created.
   */
  final PlaceHeaderPresenterFactory createPlaceHeaderPresenterFactory() {
    Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
    Provider<DefaultBase> viewFactoryProvider = this.viewFactoryProvider;
    if (viewFactoryProvider == null) {
      viewFactoryProvider = new ModuleProvider<>(this, 22);
      this.viewFactoryProvider = viewFactoryProvider;
    }
    Provider<ViewBinder> curvularBgProvider = this.curvularBgProvider;
    if (curvularBgProvider == null) {
      curvularBgProvider = new ModuleProvider<>(this, 108);
      this.curvularBgProvider = curvularBgProvider;
    }
    Provider<FollowController> followProvider = provideFollowProvider();
    Provider<FollowButtonViewModel> followButtonProvider = getFollowButtonViewModelProvider();
    Provider<BaseModel> baseModelProvider = getBaseModelProvider();
    AppComponentImpl appComponent = this.appComponent;
    // Provider fields on AppComponentImpl are filled from here as well, using the same unlocked
    // lazy pattern. Any other code filling these fields must use the same ids.
    Provider<AccountController> accountControllerProvider = appComponent.accountControllerProvider;
    if (accountControllerProvider == null) {
      accountControllerProvider = new ScopedProvider<>(appComponent, 101);
      appComponent.accountControllerProvider = accountControllerProvider;
    }
    Provider<MapsActivityEvents> mapsActivityEventsProvider = appComponent.mapsActivityEventsProvider;
    if (mapsActivityEventsProvider == null) {
      mapsActivityEventsProvider = new ScopedProvider<>(appComponent, 90);
      appComponent.mapsActivityEventsProvider = mapsActivityEventsProvider;
    }
    Provider<HeaderActions> headerActionsProvider = getHeaderActionsProvider();
    // The raw cast lets the activity provider be passed where the constructor's declared type
    // parameter differs.
    return new PlaceHeaderPresenterFactory((Provider) activityProvider, viewFactoryProvider, curvularBgProvider,
        followProvider, followButtonProvider, baseModelProvider, accountControllerProvider,
        mapsActivityEventsProvider, headerActionsProvider);
  }

  final Provider<PlaceHeaderPresenterFactory> getPlaceHeaderPresenterFactoryProvider() {
    Provider<PlaceHeaderPresenterFactory> provider = this.placeHeaderLayout;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 724);
      this.placeHeaderLayout = provider;
    }
    return provider;
  }

  final Provider<RiddlerController> getRiddlerControllerProvider() {
    Provider<RiddlerController> provider = this.riddlerController;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 726);
      this.riddlerController = provider;
    }
    return provider;
  }

  final Provider<RiddlerPageController> getRiddlerPageControllerProvider() {
    Provider<RiddlerPageController> provider = this.riddlerPageControllerProvider;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 725);
      this.riddlerPageControllerProvider = provider;
    }
    return provider;
  }

  final Provider<OfflineNewPlaceInfoBanner> getOfflineNewPlaceInfoBannerProvider() {
    Provider<OfflineNewPlaceInfoBanner> provider = this.placeEditorFactory;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 727);
      this.placeEditorFactory = provider;
    }
    return provider;
  }

  /**
   * There is one binder per component. OfflineManager and MapController are wrapped in Lazy, so
   * neither is obtained from its provider until the binder calls get(). Each Lazy calls its
   * provider at most once.
   */
  final PlaceHeaderLayoutBinder getPlaceHeaderLayoutBinder() {
    Object obj = this.placeHeaderDataLoader;
    // All memoized getters share one pattern. A field still holding a MemoizedSentinel means "not
    // built yet". The sentinel object itself is the lock, so different bindings never contend with
    // each other. The field is read again inside the lock because another thread may have finished
    // construction while this one waited.
    if (obj instanceof MemoizedSentinel) {
      synchronized (obj) {
        obj = this.placeHeaderDataLoader;
        if (obj instanceof MemoizedSentinel) {
          Provider<OfflineManager> offlineProvider = this.placeDetailHeader;
          if (offlineProvider == null) {
            offlineProvider = new ModuleProvider<>(this, 50);
            this.placeDetailHeader = offlineProvider;
          }
          // The provider is created before wrapping because DoubleCheck.lazy needs a provider
          // object. Filling the field here also lets later callers reuse it.
          Lazy<OfflineManager> offlineManager = DoubleCheck.lazy(offlineProvider);
          Provider<MapController> mapControllerProvider = this.placeDetailFooter;
          if (mapControllerProvider == null) {
            mapControllerProvider = new ModuleProvider<>(this, 36);
            this.placeDetailFooter = mapControllerProvider;
          }
          Lazy<MapController> mapController = DoubleCheck.lazy(mapControllerProvider);
          obj = new PlaceHeaderLayoutBinder(offlineManager, mapController);
          // DoubleCheck.reentrantCheck returns obj if the field still holds the sentinel. It
          // throws IllegalStateException if building obj re-entered this getter and stored a
          // different instance, which would mean a dependency cycle in a scoped binding. Writing
          // the volatile field last publishes the fully built object, and later calls skip the
          // lock entirely.
          this.placeHeaderDataLoader = DoubleCheck.reentrantCheck(this.placeHeaderDataLoader, obj);
        }
      }
    }
    return (PlaceHeaderLayoutBinder) obj;
  }

  final Provider<PlaceHeaderLayoutBinder> getPlaceHeaderLayoutBinderProvider() {
    Provider<PlaceHeaderLayoutBinder> provider = this.placeHeaderViewModel;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 728);
      this.placeHeaderViewModel = provider;
    }
    return provider;
  }

  final Provider<PlaceHeaderModule> getPlaceHeaderModuleProvider() {
    Provider<PlaceHeaderModule> provider = this.placeHeaderPresenter;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 729);
      this.placeHeaderPresenter = provider;
    }
    return provider;
  }

  /**
   * This passes the application provider rather than the Application itself, so resolution waits
   * until HashtagsService asks for it. A new service is returned on each call.
   */
  private HashtagsService createHashtagsService() {
    AppComponentImpl appComponent = this.appComponent;
    Provider<Application> applicationProvider = appComponent.applicationProvider;
    if (applicationProvider == null) {
      applicationProvider = new ScopedProvider<>(appComponent, 0);
      appComponent.applicationProvider = applicationProvider;
    }
    return new HashtagsService(applicationProvider);
  }

  /**
   * This is not memoized. Each call returns a new TransitManager with its own TransitUsageLogger.
   */
  final TransitManager createTransitManager() {
    // Dagger's null check turns a null from the parent component into an immediate
    // NullPointerException. Without it, the failure would surface later, inside the object being
    // built. The same check guards every parent call in this class.
    UsageReporter usageReporter = appComponent.parentComponent.getUsageReporter();
    if (usageReporter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    TransitUsageLogger usageLogger = new TransitUsageLogger(usageReporter);
    return new TransitManager(usageLogger);
  }

  /**
   * There is one VideoController per component, bound to this activity. Every caller gets the same
   * instance.
   */
  final VideoController getVideoController() {
    Object obj = this.videoControllerLock;
    if (obj instanceof MemoizedSentinel) {
      synchronized (obj) {
        obj = this.videoControllerLock;
        if (obj instanceof MemoizedSentinel) {
          android.support.v7.app.p activity = this.activity;
          if (appComponent.parentComponent.getTaskScheduler() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          obj = new VideoController(activity);
          this.videoControllerLock = DoubleCheck.reentrantCheck(this.videoControllerLock, obj);
        }
      }
    }
    return (VideoController) obj;
  }

  final VideoViewResources createVideoViewResources() {
    Resources resources = appComponent.parentComponent.getResources();
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new VideoViewResources(resources);
  }

  final Provider<TooltipManager> getTooltipManagerProvider() {
    Provider<TooltipManager> provider = this.tooltipProvider;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 731);
      this.tooltipProvider = provider;
    }
    return provider;
  }

  /**
   * There is one VideoPlayerFactory per component. Its VideoPlayerCreator is created once, with
   * this activity, under the same lock.
   */
  final VideoPlayerFactory getVideoPlayerFactory() {
    Object obj = this.videoSurfaceLock;
    if (obj instanceof MemoizedSentinel) {
      synchronized (obj) {
        obj = this.videoSurfaceLock;
        if (obj instanceof MemoizedSentinel) {
          android.support.v7.app.p activity = this.activity;
          VideoPlayerCreator playerCreator = new VideoPlayerCreator(activity);
          obj = new VideoPlayerFactory(playerCreator);
          this.videoSurfaceLock = DoubleCheck.reentrantCheck(this.videoSurfaceLock, obj);
        }
      }
    }
    return (VideoPlayerFactory) obj;
  }

  final Provider<FragmentStack> getFragmentStackProvider() {
    Provider<FragmentStack> provider = fragmentFactoryProvider;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 734);
      fragmentFactoryProvider = provider;
    }
    return provider;
  }

  /**
   * There is one requester per component. The background executor and the task scheduler come from
   * the parent component. Network configuration is wrapped in Lazy, so the RPC factory resolves it
   * only on first use.
   */
  private ExploreRequester createExploreRequester() {
    Object obj = this.exploreClientLock;
    if (obj instanceof MemoizedSentinel) {
      synchronized (obj) {
        obj = this.exploreClientLock;
        if (obj instanceof MemoizedSentinel) {
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // This local shadows the field of the same name. It refers to the same object.
          AppComponentImpl appComponent = this.appComponent;
          Provider networkConfigProvider = appComponent.networkConfigProvider;
          if (networkConfigProvider == null) {
            networkConfigProvider = new ScopedProvider<>(appComponent, 6);
            appComponent.networkConfigProvider = networkConfigProvider;
          }
          Lazy networkConfig = DoubleCheck.lazy(networkConfigProvider);
          TaskScheduler taskScheduler = this.appComponent.parentComponent.getTaskScheduler();
          if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          VisualExplorePhotosRpcFactory rpcFactory =
              (VisualExplorePhotosRpcFactory) new VisualExplorePhotosRpcFactoryImpl(networkConfig, taskScheduler);
          ExploreRequester exploreRequester = new ExploreRequester(executor, rpcFactory);
          this.exploreClientLock = DoubleCheck.reentrantCheck(this.exploreClientLock, exploreRequester);
          obj = exploreRequester;
        }
      }
    }
    return (ExploreRequester) obj;
  }

  /**
   * There is one ExploreController per component. Its requester is the same memoized instance that
   * createExploreRequester hands out anywhere else.
   */
  final ExploreController getExploreController() {
    Object obj = this.exploreFetcherLock;
    if (obj instanceof MemoizedSentinel) {
      synchronized (obj) {
        obj = this.exploreFetcherLock;
        if (obj instanceof MemoizedSentinel) {
          // The requester is built while this getter holds the explore-fetcher sentinel, and
          // createExploreRequester then locks its own sentinel. The lock order is fetcher first,
          // then client. No path may take them the other way round, or two threads could deadlock.
          ExploreRequester exploreRequester = createExploreRequester();
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PhotoManager photoManager = appComponent.getPhotoService();
          AccountManager2 accountManager = appComponent.parentComponent.getAccountManager();
          if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ExploreDependencies exploreDependencies = new ExploreDependencies(photoManager, accountManager, clock);
          TaskScheduler taskScheduler = appComponent.parentComponent.getTaskScheduler();
          if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          obj = new ExploreController(exploreRequester, executor, exploreDependencies, taskScheduler);
          this.exploreFetcherLock = DoubleCheck.reentrantCheck(this.exploreFetcherLock, obj);
        }
      }
    }
    return (ExploreController) obj;
  }

  /**
   * There is one registry per component, created empty on first request and shared by every
   * subscriber keyed by FeatureId.
   */
  final WeakSubscriberRegistry<FeatureId> getLocalStreamSubscribers() {
    Object obj = this.localStreamBuffer;
    if (obj instanceof MemoizedSentinel) {
      synchronized (obj) {
        obj = this.localStreamBuffer;
        if (obj instanceof MemoizedSentinel) {
          obj = new WeakSubscriberRegistry<>();
          this.localStreamBuffer = DoubleCheck.reentrantCheck(this.localStreamBuffer, obj);
        }
      }
    }
    return (WeakSubscriberRegistry) obj;
  }

  /**
   * This is not memoized, so every call builds a new HybridMapHelper. It also requests a
   * MapController and a MarkerManager separately from the map module, once each.
   */
  final HybridMapHelper createHybridMapHelper() {
    Provider<CameraManager> cameraProvider = this.mapProvider2;
    if (cameraProvider == null) {
      cameraProvider = new ModuleProvider<>(this, 39);
      this.mapProvider2 = cameraProvider;
    }
    Lazy<CameraManager> cameraManager = DoubleCheck.lazy(cameraProvider);
    // Null checks on @Provides results follow Dagger's rule: a non-@Nullable @Provides method must
    // not return null.
    MapController mapController = getMapModuleProvider().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    MarkerManager markerManager = getMapModuleProvider().getMarkerManager();
    if (markerManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    TileLayerController tileLayerController = provideSearchModule();
    LayoutBoundsProvider layoutBoundsProvider = getLayoutRenderer();
    LocationProvider locationProvider = appComponent.getLocationProvider2();
    Resources resources = appComponent.parentComponent.getResources();
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    HotelMarkerManager hotelMarkerManager = provideHotelsModule();
    return new HybridMapHelper(cameraManager, mapController, markerManager, tileLayerController,
        layoutBoundsProvider, locationProvider, resources, hotelMarkerManager);
  }

  /**
   * There is one CardStreamTransition per component. It needs the activity, the event bus and the
   * map objects. Camera, personal places and search are passed as Lazy, so they are created only
   * when the transition first uses them.
   */
  final CardStreamTransition createCardStreamTransition() {
    Object obj = this.localStreamHelperLock;
    if (obj instanceof MemoizedSentinel) {
      synchronized (obj) {
        obj = this.localStreamHelperLock;
        if (obj instanceof MemoizedSentinel) {
          android.support.v7.app.p activity = this.activity;
          // DefaultBase and ViewBinder are constructed directly here, not taken from
          // viewFactoryProvider or curvularBgProvider. The transition therefore gets its own
          // instances.
          DefaultBase defaultBase = new DefaultBase();
          ViewBinder viewBinder = new ViewBinder();
          EventBus eventBus = appComponent.parentComponent.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // This creates a helper owned only by this transition. It is built under the
          // local-stream-helper lock and is not shared with other callers of
          // createHybridMapHelper.
          HybridMapHelper hybridMapHelper = createHybridMapHelper();
          // This fills the same field with the same id as createHybridMapHelper. Both sites must
          // keep id 39, or the field would serve different bindings depending on which path ran
          // first.
          Provider<CameraManager> cameraProvider = this.mapProvider2;
          if (cameraProvider == null) {
            cameraProvider = new ModuleProvider<>(this, 39);
            this.mapProvider2 = cameraProvider;
          }
          Lazy<CameraManager> cameraManager = DoubleCheck.lazy(cameraProvider);
          MapController mapController = getMapModuleProvider().getMapController();
          if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          MarkerManager markerManager = getMapModuleProvider().getMarkerManager();
          if (markerManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Provider<PersonalPlacesManager> placesProvider = this.personalPlacesProvider;
          if (placesProvider == null) {
            placesProvider = new ModuleProvider<>(this, 124);
            this.personalPlacesProvider = placesProvider;
          }
          Lazy<PersonalPlacesManager> personalPlaces = DoubleCheck.lazy(placesProvider);
          Provider<TileLayerController> searchProvider = this.searchProvider2;
          if (searchProvider == null) {
            searchProvider = new ModuleProvider<>(this, 2);
            this.searchProvider2 = searchProvider;
          }
          Lazy<TileLayerController> search = DoubleCheck.lazy(searchProvider);
          obj = new CardStreamTransition(activity, defaultBase, viewBinder, eventBus, hybridMapHelper,
              cameraManager, mapController, markerManager, personalPlaces, search);
          this.localStreamHelperLock = DoubleCheck.reentrantCheck(this.localStreamHelperLock, obj);
        }
      }
    }
    return (CardStreamTransition) obj;
  }

  /**
   * There is one ReportProblemController per component. It is built from the parent's
   * ClientParameters on first request.
   */
  final ReportProblemController getReportProblemController() {
    Object obj = this.reportProblemController;
    if (obj instanceof MemoizedSentinel) {
      synchronized (obj) {
        obj = this.reportProblemController;
        if (obj instanceof MemoizedSentinel) {
          ClientParameters clientParameters = appComponent.parentComponent.getClientParameters();
          if (clientParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          obj = new ReportProblemController(clientParameters);
          this.reportProblemController = DoubleCheck.reentrantCheck(this.reportProblemController, obj);
        }
      }
    }
    return (ReportProblemController) obj;
  }

  final Provider<MessagingRegistrationManager> getMessagingRegistrationManagerProvider() {
    Provider<MessagingRegistrationManager> provider = this.messagingProvider3;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 746);
      this.messagingProvider3 = provider;
    }
    return provider;
  }

  final Provider<DirectionsRequestParams> getDirectionsRequestParamsProvider() {
    Provider<DirectionsRequestParams> provider = this.directionsRoutesProvider;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 747);
      this.directionsRoutesProvider = provider;
    }
    return provider;
  }

  final Provider<ParkingLocationSource> getParkingLocationSourceProvider() {
    Provider<ParkingLocationSource> provider = this.parkingLocationProvider2;
    if (provider == null) {
      provider = new ModuleProvider<>(this, 750);
      this.parkingLocationProvider2 = provider;
    }
    return provider;
  }
}
